/*
 * Holds one user's profile as a flat, mutable record: identity, contact details, postal address,
 * organisation and the details of one uploaded file. Each private field is read and written only
 * through its own getter and setter, which copy the value in or out without checks. The bean
 * therefore keeps no rules between fields. Implementing Serializable lets Java serialization write
 * the whole record field by field.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String field null and
 * userid at 0 until the setters fill them in.
 */
public class UserBean implements Serializable{
	private String certificatecode; //证书编号
	private String companyname;    //机构名称
	/**
	 * contenttype, filename, filepath and thumbpath are separate strings, so changing the file
	 * means setting each of them; setting one never updates the others.
	 */
	private String contenttype;    //文件类型
	private String filename;       //文件名称
	private String filepath;       //文件路径
	private String realname;       //真实姓名
	private String telphone;       //电话号码
	private String thumbpath;      //缩略图
	/**
	 * userarea, usercity, userprovince and userdetailaddress are independent, so nothing ties a
	 * city to its province, and a full address is never assembled here.
	 */
	private String userarea;       //区
	private String usercardid;     //身份证ID
	private String usercity;       //城市
	private String userdetailaddress;  //详细地址
	private String useremail;      //邮箱
	private String usergender;     //性别
	private String usergendernote; //性别说明
	/**
	 * userid is the only primitive field, so an unset id reads as 0 and cannot be told apart from
	 * an explicit 0.
	 */
	private int userid;            //用户ID
	private String username;       //用户名称
	private String userlandline;   //座机
	private String userpostcode;   //邮编
	private String userprovince;   //省份
	private String websiteurl;     //网址
	/**
	 * The accessors do not follow field order; each pair only returns or replaces its one field,
	 * and every String setter accepts null.
	 */
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getUsergendernote() {
		return usergendernote;
	}
	public void setUsergendernote(String usergendernote) {
		this.usergendernote = usergendernote;
	}
	public String getCertificatecode() {
		return certificatecode;
	}
	public void setCertificatecode(String certificatecode) {
		this.certificatecode = certificatecode;
	}
	public String getCompanyname() {
		return companyname;
	}
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	public String getContenttype() {
		return contenttype;
	}
	public void setContenttype(String contenttype) {
		this.contenttype = contenttype;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getFilepath() {
		return filepath;
	}
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	public String getTelphone() {
		return telphone;
	}
	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}
	public String getThumbpath() {
		return thumbpath;
	}
	public void setThumbpath(String thumbpath) {
		this.thumbpath = thumbpath;
	}
	public String getUserarea() {
		return userarea;
	}
	public void setUserarea(String userarea) {
		this.userarea = userarea;
	}
	public String getUsercardid() {
		return usercardid;
	}
	public void setUsercardid(String usercardid) {
		this.usercardid = usercardid;
	}
	public String getUsercity() {
		return usercity;
	}
	public void setUsercity(String usercity) {
		this.usercity = usercity;
	}
	public String getUserdetailaddress() {
		return userdetailaddress;
	}
	public void setUserdetailaddress(String userdetailaddress) {
		this.userdetailaddress = userdetailaddress;
	}
	public String getUseremail() {
		return useremail;
	}
	public void setUseremail(String useremail) {
		this.useremail = useremail;
	}
	public String getUsergender() {
		return usergender;
	}
	public void setUsergender(String usergender) {
		this.usergender = usergender;
	}
	public int getUserid() {
		return userid;
	}
	/**
	 * Any int is stored as given, negatives included; no range is checked.
	 */
	public void setUserid(int userid) {
		this.userid = userid;
	}
	public String getUserlandline() {
		return userlandline;
	}
	public void setUserlandline(String userlandline) {
		this.userlandline = userlandline;
	}
	public String getUserpostcode() {
		return userpostcode;
	}
	public void setUserpostcode(String userpostcode) {
		this.userpostcode = userpostcode;
	}
	public String getUserprovince() {
		return userprovince;
	}
	public void setUserprovince(String userprovince) {
		this.userprovince = userprovince;
	}
	public String getWebsiteurl() {
		return websiteurl;
	}
	public void setWebsiteurl(String websiteurl) {
		this.websiteurl = websiteurl;
	}
}
