package com.talsalia.kff.server.common;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.CreateBy;
import com.talsalia.mkernel.persistence.annotation.CreateDate;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.TimeZone;
import com.talsalia.mkernel.persistence.annotation.Unid;
import com.talsalia.mkernel.persistence.annotation.UpdateBy;
import com.talsalia.mkernel.persistence.annotation.UpdateDate;

import java.io.Serializable;
import java.util.Date;

/**
* Persistent Object For Fmcode.
*/
@PersistenceMeta(tableName="fmcode", pk="unid")
public class FmcodePO extends GenericPersistenceObject implements Serializable{
	/**
	 * Serial Version ID
	 */
	private static final long serialVersionUID = -5403006024536536134L;

	/**
	 * Type
	 */
	private String type;
	/**
	 * Code
	 */
	private String code;
	/**
	 * Description
	 */
	private String description;
	/**
	 * Note
	 */
	private String note;
	/**
	 * Filterindicator
	 */
	private String filterind;
	
	/**
	 * Create By
	 */
	@CreateBy
	@Return(ReturnPolicy.INSERT)
	private String createby;
	
	/**
	 * Create Date
	 */
	@CreateDate
	@Return(ReturnPolicy.INSERT)
	private Date createdate;
	
	/**
	 * Update By
	 */
	@UpdateBy
	@Return(ReturnPolicy.UPDATE)
	private String updateby;
	
	/**
	 * Update Date
	 */
	@UpdateDate
	@Return(ReturnPolicy.UPDATE)
	private Date updatedate;
	
	/**
	 * Unid
	 */
	@Unid
	private Long unid;
	
	/**
	 * Schemecode
	 */
	private String schemecode;
	/**
	 * Localdesc
	 */
	private String localdesc;
	
	/**
	 * Timezone
	 */
	@TimeZone
	@Return(ReturnPolicy.ALWAYS)
	private String timezone;
	
	/**
	 * Systemuse
	 */
	private Integer systemuse;
	/**
	 * Note1
	 */
	private String note1;
	/**
	 * Inactive
	 */
	private Integer inactive;
	/**
	 * Sequence Number
	 */
	private String seqno;
	/**
	 * Condition-Key 1
	 */
	private String condkey1;
	/**
	 * Condition-Key 2
	 */
	private String condkey2;
	/**
	 * Condition-Key 3
	 */
	private String condkey3;
	/**
	 * Condition-Key 4
	 */
	private String condkey4;
	/**
	 * Condition-Key 5
	 */
	private String condkey5;
	/**
	 * Type of Element
	 * @return Type of Element
	 */
	public String getType() {
		return type;
	}
	/**
	 * Type of Element
	 * @param type Type of Element
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Element Code
	 * @return Element Code
	 */
	public String getCode() {
		return code;
	}
	/**
	 * Element Code
	 * @param code Element Code
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * Description
	 * @return Description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * Description
	 * @param description Description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Note
	 * @return Note
	 */
	public String getNote() {
		return note;
	}
	/**
	 * Note
	 * @param note Note
	 */
	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * Filterindicator
	 * @return Filterindicator
	 */
	public String getFilterind() {
		return filterind;
	}
	/**
	 * Filterindicator
	 * @param filterind Filterindicator
	 */
	public void setFilterind(String filterind) {
		this.filterind = filterind;
	}
	/**
	 * Data maintaince creator
	 * @return Data maintaince creator
	 */
	public String getCreateby() {
		return createby;
	}
	/**
	 * Data maintaince creator
	 * @param createby Data maintaince creator
	 */
	public void setCreateby(String createby) {
		this.createby = createby;
	}
	/**
	 * Data maintaince created Date
	 * @return Data maintaince created Date
	 */
	public Date getCreatedate() {
		// Returns the stored Date object itself, not a copy, so changing it alters this object's
		// create date.
		return createdate;
	}
	/**
	 * Data maintaince created Date
	 * @param createdate Data maintaince created Date
	 */
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}
	/**
	 * Date maintaince latest updater
	 * @return Date maintaince latest updater
	 */
	public String getUpdateby() {
		return updateby;
	}
	/**
	 * Date maintaince latest updater
	 * @param updateby Date maintaince latest updater
	 */
	public void setUpdateby(String updateby) {
		this.updateby = updateby;
	}
	/**
	 * Date maintaince latest updated date
	 * @return Date maintaince latest updated date
	 */
	public Date getUpdatedate() {
		// Returns the stored Date object itself, not a copy, so changing it alters this object's
		// update date.
		return updatedate;
	}
	/**
	 * Date maintaince latest updated date
	 * @param updatedate Date maintaince latest updated date
	 */
	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}
	/**
	 * System ID
	 * @return System ID
	 */
	public Long getUnid() {
		// unid is the primary key of table fmcode (pk="unid"), so this value identifies the row
		// this object maps to.
		return unid;
	}
	public void setUnid(Long unid) {
		this.unid = unid;
	}
	/**
	 * Scheme Code (In case of IATA; Freight Unit => Qualifier)
	 * @return Scheme Code (In case of IATA; Freight Unit => Qualifier)
	 */
	public String getSchemecode() {
		return schemecode;
	}
	/**
	 * Scheme Code (In case of IATA; Freight Unit => Qualifier)
	 * @param schemecode Scheme Code (In case of IATA; Freight Unit => Qualifier)
	 */
	public void setSchemecode(String schemecode) {
		this.schemecode = schemecode;
	}
	/**
	 * Local Description
	 * @return Local Description
	 */
	public String getLocaldesc() {
		return localdesc;
	}
	/**
	 * Local Description
	 * @param localdesc Local Description
	 */
	public void setLocaldesc(String localdesc) {
		this.localdesc = localdesc;
	}
	/**
	 * Timezone
	 * @return Timezone
	 */
	public String getTimezone() {
		// The time zone is held as a String, not as a java.util.TimeZone.
		return timezone;
	}
	/**
	 * Timezone
	 * @param timezone Timezone
	 */
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	/**
	 * System-Use-Only Information : 0 = User Code; 1=System Use Code (This field can not be modified)
	 * @return System-Use-Only Information : 0 = User Code; 1=System Use Code (This field can not be modified)
	 */
	public Integer getSystemuse() {
		// Returned as an Integer, so it can be null; unboxing it directly for a 0 or 1 comparison
		// throws NullPointerException.
		return systemuse;
	}
	/**
	 * System-Use-Only Information : 0 = User Code; 1=System Use Code (This field can not be modified)
	 * @param systemuse System-Use-Only Information : 0 = User Code; 1=System Use Code (This field can not be modified)
	 */
	public void setSystemuse(Integer systemuse) {
		this.systemuse = systemuse;
	}
	/**
	 * Note1
	 * @return Note1
	 */
	public String getNote1() {
		return note1;
	}
	/**
	 * Note1
	 * @param note1 Note1
	 */
	public void setNote1(String note1) {
		this.note1 = note1;
	}
	/**
	 * Inactive indicator : 0=Active;  1= inactive（use CodeManager's checkCode）
	 * @return Inactive indicator : 0=Active;  1= inactive（use CodeManager's checkCode）
	 */
	public Integer getInactive() {
		// Returned as an Integer, so it can be null; unboxing it directly for a 0 or 1 comparison
		// throws NullPointerException.
		return inactive;
	}
	/**
	 * Inactive indicator : 0=Active;  1= inactive（use CodeManager's checkCode）
	 * @param inactive Inactive indicator : 0=Active;  1= inactive（use CodeManager's checkCode）
	 */
	public void setInactive(Integer inactive) {
		this.inactive = inactive;
	}
	/**
	 * Sequence Number
	 * @return Sequence Number
	 */
	public String getSeqno() {
		// The sequence number is a String, so comparing two values orders them by character: "10"
		// sorts before "9".
		return seqno;
	}
	/**
	 * Sequence Number
	 * @param seqno Sequence Number
	 */
	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}
	/**
	 * Condition-Key 1
	 * @return Condition-Key 1
	 */
	public String getCondkey1() {
		return condkey1;
	}
	/**
	 * Condition-Key 1
	 * @param condkey1 Condition-Key 1
	 */
	public void setCondkey1(String condkey1) {
		this.condkey1 = condkey1;
	}
	/**
	 * Condition-Key 2
	 * @return Condition-Key 2
	 */
	public String getCondkey2() {
		return condkey2;
	}
	/**
	 * Condition-Key 2
	 * @param condkey2 Condition-Key 2
	 */
	public void setCondkey2(String condkey2) {
		this.condkey2 = condkey2;
	}
	/**
	 * Condition-Key 3
	 * @return Condition-Key 3
	 */
	public String getCondkey3() {
		return condkey3;
	}
	/**
	 * Condition-Key 3
	 * @param condkey3 Condition-Key 3
	 */
	public void setCondkey3(String condkey3) {
		this.condkey3 = condkey3;
	}
	/**
	 * Condition-Key 4
	 * @return Condition-Key 4
	 */
	public String getCondkey4() {
		return condkey4;
	}
	/**
	 * Condition-Key 4
	 * @param condkey4 Condition-Key 4
	 */
	public void setCondkey4(String condkey4) {
		this.condkey4 = condkey4;
	}
	/**
	 * Condition-Key 5
	 * @return Condition-Key 5
	 */
	public String getCondkey5() {
		return condkey5;
	}
	/**
	 * Condition-Key 5
	 * @param condkey5 Condition-Key 5
	 */
	public void setCondkey5(String condkey5) {
		this.condkey5 = condkey5;
	}
}
