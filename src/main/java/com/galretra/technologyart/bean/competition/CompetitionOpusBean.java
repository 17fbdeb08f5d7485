/*
 * Holds one entry submitted to a competition: its ids, topic and booth links, review and scoring
 * states, physical size, an author, a maker, two helpers, the producing organisation's contact
 * details and attendance answers. Every field is a private String read and written through a
 * getter and setter that only return or replace it. There is no validation, no default and no link
 * between fields. Numbers such as ages and dimensions are also text, so they must be parsed before
 * any arithmetic.
 */
package com.galretra.technologyart.bean.competition;

/**
 * Unlike the other beans alongside it, this class does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException. No constructor is declared, so
 * every field starts as null.
 */
public class CompetitionOpusBean {
	/**
	 * productid, applyid and competid are the three identifiers stored first; all are text, so
	 * compare them with equals.
	 */
	private String productid;
	private String applyid;
	private String competid;
	private String specialtytypeid;// 专题ID
	private String productprename;// 作品所属专题
	private String productname;// 作品名称
	/**
	 * provincecity is stored apart from province and city, and setting those two leaves it
	 * unchanged, so the three can disagree.
	 */
	private String provincecity;// 作品作者所在地(省会/城市)
	/**
	 * boothid and boothcode are independent, so changing the booth id does not reset the style
	 * code.
	 */
	private String boothid;// 展位类别id
	private String boothcode;// 展位式样code
	private String assistid;
	private String province;// 作品作者所在地(省)
	private String city;// 作品作者所在地(城市)
	/**
	 * The listed codes are strings, so "5" must be compared with equals; any other text is
	 * accepted too, since the setter checks nothing.
	 */
	private String applystate;// 0：系统添加|10：草稿|1：待选拔|2：已入选|3：待录入|4：待审核|5：通过|6：未通过
	/**
	 * productauditstate is kept separately from applystate, and neither setter updates the other.
	 */
	private String productauditstate;// 审核状态
	private String groupid;// 作品分组ID
	private String productcode;// 参赛作品编号
	/**
	 * hasaward and awardid are independent, so nothing keeps an award id consistent with the
	 * hasaward value.
	 */
	private String hasaward;// 是否获奖
	private String awardid;// 奖项ID
	/**
	 * Length, width and height are strings with no unit attached; for example, "120" and "80" must
	 * be parsed to numbers before they give an area of 9600.
	 */
	private String productlong;// 长（作品尺寸）
	private String productwidth;// 宽
	private String productheight;// 高
	private String productintro;// 作品简介(作品概述)
	private String authorname;// 选手资料作者姓名
	private String authorgender;// 选手资料作者性别
	/**
	 * Age is text, so in a string comparison "9" sorts after "10"; parse it before comparing ages.
	 */
	private String authorage;// 选手资料作者年龄
	private String authorident;// 选手资料作者身份(系统字典 作者身份)
	private String authoredu;// 选手资料作者学历(系统字典 作者学历)
	private String authortitle;// 选手资料作者职称
	/**
	 * isteam is a string code, not a boolean, and teamname is a separate field that setting isteam
	 * does not clear.
	 */
	private String isteam;// 是否团队（1不是/2是）
	private String teamname;// 组队名
	/**
	 * The maker block mirrors the author block field for field: name, gender, age, identity,
	 * education and title.
	 */
	private String makername;// 制作人基本信息姓名
	private String makergender;// 制作人基本信息性别
	private String makerage;// 制作人基本信息年龄
	private String makerident;// 制作人基本信息身份ID(系统字典 作者身份)
	private String makeredu;// 制作人基本信息学历(系统字典 作者学历)
	private String makertitle;// 制作人基本信息职称
	/**
	 * The fmaker and smaker fields hold the first and second helper with the same six attributes;
	 * each set is independent, so filling the second does not require the first.
	 */
	private String fmakername;// 辅助者1资料姓名
	private String fmakergender;// 辅助者1资料性别
	private String fmakerage;// 辅助者1资料年龄
	private String fmakerident;// 辅助者1资料身份ID(系统字典 作者身份)
	private String fmakeredu;// 辅助者1资料学历(系统字典 作者学历)
	private String fmakertitle;// 辅助者1资料职称
	private String smakername;// 辅助者2资料姓名
	private String smakergender;// 辅助者2资料性别
	private String smakerage;// 辅助者2资料年龄
	private String smakerident;// 辅助者2资料身份ID(系统字典 作者身份)
	private String smakeredu;// 辅助者2资料学历(系统字典 作者学历)
	private String smakertitle;// 辅助者2资料职称
	/**
	 * The organisation block holds name, mobile, phone, fax, postcode, province, city, area and
	 * street address, all as separate strings kept apart from the author location fields above.
	 */
	private String companyname;// 制作单位信息机构名称
	private String companymobile;// 制作单位信息手机
	private String companytel;// 制作单位信息电话
	private String companyfax;// 制作单位信息传真
	private String companypostcode;// 制作单位信息邮政编码
	private String companyprovince;// 制作单位信息省
	private String companycity;// 制作单位信息城市
	private String companyarea;// 制作单位信息区
	private String companyaddr;// 制作单位信息详细地址
	/**
	 * applytime is text with no parsed format, so any time ordering has to be worked out by the
	 * code that reads it.
	 */
	private String applytime;// 作品申请时间
	private String productstate;// 产品状态
	private String absentreason; // 缺席理由
	/**
	 * noattend, noattendreason and noattendtype are separate, so clearing noattend does not clear
	 * the reason or the type; absentreason is a fourth field that none of them touches.
	 */
	private String noattend;// 是否不参加
	private String noattendreason;  // 不参加理由
	private String noattendtype;// 不参加类型
	/**
	 * scorestate stands alone, and no other setter here changes it.
	 */
	private String scorestate;// 评分状态

	/**
	 * The accessor pairs follow field order; each setter stores the String it is given, and
	 * because String is immutable the caller cannot alter the stored value afterwards.
	 */
	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getApplyid() {
		return applyid;
	}

	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}

	public String getCompetid() {
		return competid;
	}

	public void setCompetid(String competid) {
		this.competid = competid;
	}

	public String getSpecialtytypeid() {
		return specialtytypeid;
	}

	public void setSpecialtytypeid(String specialtytypeid) {
		this.specialtytypeid = specialtytypeid;
	}

	public String getProductprename() {
		return productprename;
	}

	public void setProductprename(String productprename) {
		this.productprename = productprename;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getProvincecity() {
		return provincecity;
	}

	public void setProvincecity(String provincecity) {
		this.provincecity = provincecity;
	}

	public String getBoothid() {
		return boothid;
	}

	public void setBoothid(String boothid) {
		this.boothid = boothid;
	}

	public String getBoothcode() {
		return boothcode;
	}

	public void setBoothcode(String boothcode) {
		this.boothcode = boothcode;
	}

	public String getAssistid() {
		return assistid;
	}

	public void setAssistid(String assistid) {
		this.assistid = assistid;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getApplystate() {
		return applystate;
	}

	public void setApplystate(String applystate) {
		this.applystate = applystate;
	}

	public String getProductauditstate() {
		return productauditstate;
	}

	public void setProductauditstate(String productauditstate) {
		this.productauditstate = productauditstate;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getHasaward() {
		return hasaward;
	}

	public void setHasaward(String hasaward) {
		this.hasaward = hasaward;
	}

	public String getAwardid() {
		return awardid;
	}

	public void setAwardid(String awardid) {
		this.awardid = awardid;
	}

	public String getProductlong() {
		return productlong;
	}

	public void setProductlong(String productlong) {
		this.productlong = productlong;
	}

	public String getProductwidth() {
		return productwidth;
	}

	public void setProductwidth(String productwidth) {
		this.productwidth = productwidth;
	}

	public String getProductheight() {
		return productheight;
	}

	public void setProductheight(String productheight) {
		this.productheight = productheight;
	}

	public String getProductintro() {
		return productintro;
	}

	public void setProductintro(String productintro) {
		this.productintro = productintro;
	}

	public String getAuthorname() {
		return authorname;
	}

	public void setAuthorname(String authorname) {
		this.authorname = authorname;
	}

	public String getAuthorgender() {
		return authorgender;
	}

	public void setAuthorgender(String authorgender) {
		this.authorgender = authorgender;
	}

	public String getAuthorage() {
		return authorage;
	}

	public void setAuthorage(String authorage) {
		this.authorage = authorage;
	}

	public String getAuthorident() {
		return authorident;
	}

	public void setAuthorident(String authorident) {
		this.authorident = authorident;
	}

	public String getAuthoredu() {
		return authoredu;
	}

	public void setAuthoredu(String authoredu) {
		this.authoredu = authoredu;
	}

	public String getAuthortitle() {
		return authortitle;
	}

	public void setAuthortitle(String authortitle) {
		this.authortitle = authortitle;
	}

	public String getIsteam() {
		return isteam;
	}

	public void setIsteam(String isteam) {
		this.isteam = isteam;
	}

	public String getTeamname() {
		return teamname;
	}

	public void setTeamname(String teamname) {
		this.teamname = teamname;
	}

	public String getMakername() {
		return makername;
	}

	public void setMakername(String makername) {
		this.makername = makername;
	}

	public String getMakergender() {
		return makergender;
	}

	public void setMakergender(String makergender) {
		this.makergender = makergender;
	}

	public String getMakerage() {
		return makerage;
	}

	public void setMakerage(String makerage) {
		this.makerage = makerage;
	}

	public String getMakerident() {
		return makerident;
	}

	public void setMakerident(String makerident) {
		this.makerident = makerident;
	}

	public String getMakeredu() {
		return makeredu;
	}

	public void setMakeredu(String makeredu) {
		this.makeredu = makeredu;
	}

	public String getMakertitle() {
		return makertitle;
	}

	public void setMakertitle(String makertitle) {
		this.makertitle = makertitle;
	}

	public String getFmakername() {
		return fmakername;
	}

	public void setFmakername(String fmakername) {
		this.fmakername = fmakername;
	}

	public String getFmakergender() {
		return fmakergender;
	}

	public void setFmakergender(String fmakergender) {
		this.fmakergender = fmakergender;
	}

	public String getFmakerage() {
		return fmakerage;
	}

	public void setFmakerage(String fmakerage) {
		this.fmakerage = fmakerage;
	}

	public String getFmakerident() {
		return fmakerident;
	}

	public void setFmakerident(String fmakerident) {
		this.fmakerident = fmakerident;
	}

	public String getFmakeredu() {
		return fmakeredu;
	}

	public void setFmakeredu(String fmakeredu) {
		this.fmakeredu = fmakeredu;
	}

	public String getFmakertitle() {
		return fmakertitle;
	}

	public void setFmakertitle(String fmakertitle) {
		this.fmakertitle = fmakertitle;
	}

	public String getSmakername() {
		return smakername;
	}

	public void setSmakername(String smakername) {
		this.smakername = smakername;
	}

	public String getSmakergender() {
		return smakergender;
	}

	public void setSmakergender(String smakergender) {
		this.smakergender = smakergender;
	}

	public String getSmakerage() {
		return smakerage;
	}

	public void setSmakerage(String smakerage) {
		this.smakerage = smakerage;
	}

	public String getSmakerident() {
		return smakerident;
	}

	public void setSmakerident(String smakerident) {
		this.smakerident = smakerident;
	}

	public String getSmakeredu() {
		return smakeredu;
	}

	public void setSmakeredu(String smakeredu) {
		this.smakeredu = smakeredu;
	}

	public String getSmakertitle() {
		return smakertitle;
	}

	public void setSmakertitle(String smakertitle) {
		this.smakertitle = smakertitle;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getCompanymobile() {
		return companymobile;
	}

	public void setCompanymobile(String companymobile) {
		this.companymobile = companymobile;
	}

	public String getCompanytel() {
		return companytel;
	}

	public void setCompanytel(String companytel) {
		this.companytel = companytel;
	}

	public String getCompanyfax() {
		return companyfax;
	}

	public void setCompanyfax(String companyfax) {
		this.companyfax = companyfax;
	}

	public String getCompanypostcode() {
		return companypostcode;
	}

	public void setCompanypostcode(String companypostcode) {
		this.companypostcode = companypostcode;
	}

	public String getCompanyprovince() {
		return companyprovince;
	}

	public void setCompanyprovince(String companyprovince) {
		this.companyprovince = companyprovince;
	}

	public String getCompanycity() {
		return companycity;
	}

	public void setCompanycity(String companycity) {
		this.companycity = companycity;
	}

	public String getCompanyarea() {
		return companyarea;
	}

	public void setCompanyarea(String companyarea) {
		this.companyarea = companyarea;
	}

	public String getCompanyaddr() {
		return companyaddr;
	}

	public void setCompanyaddr(String companyaddr) {
		this.companyaddr = companyaddr;
	}

	public String getApplytime() {
		return applytime;
	}

	public void setApplytime(String applytime) {
		this.applytime = applytime;
	}

	public String getProductstate() {
		return productstate;
	}

	public void setProductstate(String productstate) {
		this.productstate = productstate;
	}

	public String getAbsentreason() {
		return absentreason;
	}

	public void setAbsentreason(String absentreason) {
		this.absentreason = absentreason;
	}

	public String getNoattend() {
		return noattend;
	}

	public void setNoattend(String noattend) {
		this.noattend = noattend;
	}

	public String getNoattendreason() {
		return noattendreason;
	}

	public void setNoattendreason(String noattendreason) {
		this.noattendreason = noattendreason;
	}

	public String getNoattendtype() {
		return noattendtype;
	}

	public void setNoattendtype(String noattendtype) {
		this.noattendtype = noattendtype;
	}

	public String getScorestate() {
		return scorestate;
	}

	/**
	 * Like every other setter, this one accepts null, which getScorestate then returns as is.
	 */
	public void setScorestate(String scorestate) {
		this.scorestate = scorestate;
	}
}
