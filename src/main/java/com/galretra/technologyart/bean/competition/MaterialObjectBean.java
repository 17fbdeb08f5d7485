/*
 * Serializable form model that gathers the data for one competition entry: picked media or
 * existing attachments, product details, the entering organisation, a designer section with a main
 * creator and two further creators, and a contact block. Nearly every member is a plain String
 * with a getter and setter that store and return values unchanged, with no parsing or validation.
 * Three members behave differently: itemid is generated once per instance and has no setter,
 * nameAndCard is created empty and changed only through its getter, and boothSurplusnum is a
 * primitive int. The two file lists stay null until their setters run.
 */
package com.galretra.technologyart.bean.competition;

import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.bean.AnnexBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 繁星计划--赛事邀请--填完信息BEAN
 */
public class MaterialObjectBean implements Serializable {
    /**
     * Null until setLocalMediaList is called; the setter keeps the caller's list reference, so
     * later changes to that list show up here.
     */
    private List<LocalMedia> localMediaList;//作品文件
    /**
     * Kept separate from localMediaList; neither setter touches the other list, so a bean being
     * edited can carry both at once.
     */
    private List<AnnexBean> filelist;//编辑时作品文件
    /**
     * Generated when the object is constructed: a random UUID with its four dashes removed, so 36
     * characters become 32 hex characters. There is no setter, so the id is fixed for the
     * instance. Java deserialization of this Serializable class restores the stored value instead
     * of rerunning the initializer, so a bean passed through serialization keeps its id, while
     * every newly constructed bean gets a different one.
     */
    private String itemid = UUID.randomUUID().toString().replaceAll("-", "");
    private String competid;//赛事id
    /**
     * Unlike itemid, this id is never generated here; it stays null until setProductid is called.
     */
    private String productid;//产品id

    /** 参赛产品的信息 **/
    private String boothid;
    /**
     * Set independently of boothid; nothing here keeps the two in step.
     */
    private String boothNumber;//参赛产品编号
    private String specialtytypename;
    /**
     * Paired with specialtytypename, but each setter updates only its own field, so callers must
     * set both to keep id and name consistent.
     */
    private String specialtytypeid;//专业类别id
    private String productname;//产品名称
    private String teamname;//团队名称
    /**
     * The dimensions are strings, so no unit or numeric range is enforced, and null and an empty
     * string remain distinct values.
     */
    private String productlong;//长
    private String productwidth;//宽
    private String productheight;//高
    private String productprename;//产品副标题
    private String material;//材质
    private String productintro;//内容简介
    //产品参赛编号
    private String signnum;
    /**
     * Held as one combined string, unlike the company address, which is split into
     * companyprovince, companycity and companyarea.
     */
    private String provincecity;//省、市
    //来源:0-组委会分配 1-自己策划
    private String signsource;
    /** 参赛企业的信息 **/
    private String companyno;
    private String organname;
    private String companypersons;

    /** 作品设计人信息 **/
    private String isteam;//作品类型 0-个人，1-团队
    /**
     * Created empty at construction and never replaced, since there is no setter: callers add or
     * remove entries through getNameAndCard, which returns this same list, not a copy.
     */
    private List<String> nameAndCard = new ArrayList<>();//作品设计人姓名和身份证 合并
    //主创人
    private String makername;
    /**
     * The main creator's details are all strings, age included, so an age such as "" or "thirty"
     * is kept verbatim.
     */
    private String makergender;
    private String makerage;
    private String makerident;
    /**
     * makeredu and makeeduname are stored separately; setting one never fills in the other.
     */
    private String makeredu;
    private String makertitle;//技术职称
    private String makertitleexplain;//技术职称说明
    private String makeeduname;//学历名称
    //第一创人信息
    private String fmakername;
    /**
     * The f-prefixed group mirrors the main creator's fields one for one, including the
     * title-explanation and education-name fields.
     */
    private String fmakergender;
    private String fmakerage;
    private String fmakerident;
    private String fmakeredu;
    private String fmakertitle;
    private String fmakertitleexplain;
    private String fmakereduname;
    //第二创人信息
    private String smakername;
    /**
     * The s-prefixed group repeats the same eight fields; they default to null, so an unfilled
     * group reads back as null, not as empty strings.
     */
    private String smakergender;
    private String smakerage;
    private String smakerident;
    private String smakeredu;
    private String smakertitle;
    private String smakertitleexplain;
    private String smakereduname;

    /** 联络人的信息 **/
    private String assistid;
    /**
     * The contact fields follow the same shape as the creator groups, then add the company contact
     * and address fields from companyname onward.
     */
    private String authorname;
    private String authorgender;
    private String authorage;
    private String authorident;
    private String authoredu;
    private String authortitle;
    private String authortitleexplain;//技术职称说明
    private String autheduname;//学历名称
    private String companyname;
    /**
     * companymobile and companytel are separate strings; neither setter fills the other, so a form
     * can carry either or both.
     */
    private String companymobile;
    private String companytel;
    private String companyfax;
    private String companypostcode;
    /**
     * companyprovince, companycity and companyarea are three independent strings, and no check
     * ties a city to its province.
     */
    private String companyprovince;
    private String companycity;
    private String companyarea;
    private String companyaddr;
    /**
     * Set independently of competid; the bean derives neither value from the other.
     */
    private String exhibitionid;

    //展位剩余数量
    private int boothSurplusnum;

    /**
     * A single string, not a list, so several ids must be packed into it by the caller in whatever
     * form the receiver expects; null until set.
     */
    private String delfjids;//删除附件id
    /**
     * Kept as a String flag rather than a boolean, so null, an empty string and any other text are
     * all possible.
     */
    private String externalexhibition;//是否参加户外展示

    public String getSignnum() {
        return signnum;
    }

    public void setSignnum(String signnum) {
        this.signnum = signnum;
    }

    public String getSignsource() {
        return signsource;
    }

    public void setSignsource(String signsource) {
        this.signsource = signsource;
    }

    /**
     * Returns 0 for a bean whose setter was never called, because the field is a primitive int;
     * this cannot be told apart from a real count of zero.
     */
    public int getBoothSurplusnum() {
        return boothSurplusnum;
    }

    public void setBoothSurplusnum(int boothSurplusnum) {
        this.boothSurplusnum = boothSurplusnum;
    }

    public String getCompanyno() {
        return companyno;
    }

    public void setCompanyno(String companyno) {
        this.companyno = companyno;
    }

    public String getExhibitionid() {
        return exhibitionid;
    }

    public void setExhibitionid(String exhibitionid) {
        this.exhibitionid = exhibitionid;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getAuthortitleexplain() {
        return authortitleexplain;
    }

    public void setAuthortitleexplain(String authortitleexplain) {
        this.authortitleexplain = authortitleexplain;
    }

    public String getMakertitleexplain() {
        return makertitleexplain;
    }

    public void setMakertitleexplain(String makertitleexplain) {
        this.makertitleexplain = makertitleexplain;
    }

    public String getFmakertitleexplain() {
        return fmakertitleexplain;
    }

    public void setFmakertitleexplain(String fmakertitleexplain) {
        this.fmakertitleexplain = fmakertitleexplain;
    }

    public String getSmakertitleexplain() {
        return smakertitleexplain;
    }

    public void setSmakertitleexplain(String smakertitleexplain) {
        this.smakertitleexplain = smakertitleexplain;
    }

    public String getAutheduname() {
        return autheduname;
    }

    public void setAutheduname(String autheduname) {
        this.autheduname = autheduname;
    }

    public String getMakeeduname() {
        return makeeduname;
    }

    public void setMakeeduname(String makeeduname) {
        this.makeeduname = makeeduname;
    }

    public String getFmakereduname() {
        return fmakereduname;
    }

    public void setFmakereduname(String fmakereduname) {
        this.fmakereduname = fmakereduname;
    }

    public String getSmakereduname() {
        return smakereduname;
    }

    public void setSmakereduname(String smakereduname) {
        this.smakereduname = smakereduname;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    /**
     * May return null when no attachments were set, unlike getNameAndCard.
     */
    public List<AnnexBean> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<AnnexBean> filelist) {
        this.filelist = filelist;
    }
    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }
    /**
     * Returns the live list created at construction, never null; with no setter, this is the only
     * way to change the designer entries.
     */
    public List<String> getNameAndCard() {
        return nameAndCard;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }

    public String getBoothNumber() {
        return boothNumber;
    }

    public void setBoothNumber(String boothNumber) {
        this.boothNumber = boothNumber;
    }

    /**
     * The only accessor for itemid; the value stays fixed for the lifetime of this instance.
     */
    public String getItemid() {
        return itemid;
    }

    public String getDelfjids() {
        return delfjids;
    }

    public void setDelfjids(String delfjids) {
        this.delfjids = delfjids;
    }

    public String getExternalexhibition() {
        return externalexhibition;
    }

    public void setExternalexhibition(String externalexhibition) {
        this.externalexhibition = externalexhibition;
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

    public String getBoothid() {
        return boothid;
    }

    public void setBoothid(String boothid) {
        this.boothid = boothid;
    }

    public String getCompetid() {
        return competid;
    }

    public void setCompetid(String competid) {
        this.competid = competid;
    }

    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getProvincecity() {
        return provincecity;
    }

    public void setProvincecity(String provincecity) {
        this.provincecity = provincecity;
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

    public String getProductweight() {
        return productweight;
    }

    public void setProductweight(String productweight) {
        this.productweight = productweight;
    }

    public String getProductintro() {
        return productintro;
    }

    public void setProductintro(String productintro) {
        this.productintro = productintro;
    }

    /**
     * Declared after the accessors that use it; Java resolves fields wherever they appear in the
     * class body, so getProductweight works like any other getter.
     */
    private String productweight;//重量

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

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getCompanypersons() {
        return companypersons;
    }

    public void setCompanypersons(String companypersons) {
        this.companypersons = companypersons;
    }

    /**
     * Returns null until setLocalMediaList has been called, so callers iterating it need a null
     * check.
     */
    public List<LocalMedia> getLocalMediaList() {
        return localMediaList;
    }

    public void setLocalMediaList(List<LocalMedia> localMediaList) {
        this.localMediaList = localMediaList;
    }
}
