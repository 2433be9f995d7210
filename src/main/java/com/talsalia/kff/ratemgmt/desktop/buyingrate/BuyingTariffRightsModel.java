package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * One rights row: each flag is kept both as an Integer (1 or 0) and as a Boolean view of it.
 */
public class BuyingTariffRightsModel extends MapBasedModel {
	
	private Long vchdrunid;
	private String ownerid;
	private Integer canread;
	private Integer canupdate;
	private Boolean iscanread;
	private Boolean iscanupdate;
	private String grantby;
	@Override
	public Class getListPropertyItemClass(String propertyName) {
		return null;
	}
	public Long getVchdrunid() {
		return vchdrunid;
	}
	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}
	public String getOwnerid() {
		return ownerid;
	}
	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
	public String getGrantby() {
		return grantby;
	}
	public void setGrantby(String grantby) {
		this.grantby = grantby;
	}
	
	/**
	 * can view or not
	 * @return <code>true</code> indicate it can be viewed
	 */
	public Boolean getIscanread() {
	  // A null canread counts as not readable, so this never returns null.
	  if (getCanread() != null && getCanread().intValue() == 1) {
	    return true;
	  }else {
		return false;  
	  }
	}
	
	/**
	 * set can view or not 
	 * @param <code>iscanread</code> <code>true</code> 
	 * indicate it will be viewed
	 */
	public void setIscanread(Boolean iscanread) {
	  this.iscanread = iscanread;
	  // Unboxing throws NullPointerException if a null Boolean is passed.
	  if (iscanread) {
		canread = new Integer(1);
	  } else {
		canread = new Integer(0);
	  }
	}
	
	/**
	 * get canread value
	 * @return canread value
	 */
	public Integer getCanread() {
	  return canread;
	}
	
	/**
	 * get canupdate value 
	 * @return canupdate value
	 */
	public Integer getCanupdate() {
	  return canupdate;
	}
	
	/**
	 * can modify or not
	 * @return <code>true</code> indicate it can be modified
	 */
	public Boolean getIscanupdate() {
	  // Only the value 1 means updatable; null or any other number reads as false.
	  if (getCanupdate() != null && getCanupdate().intValue() == 1) {
	    return true;
	  }else {
		return false;  
	  }
	}
	
	/**
	 * set can modify or not 
	 * @param <code>iscanupdate</code> <code>true</code> 
	 * indicate it will be modified
	 */
	public void setIscanupdate(Boolean iscanupdate) {
	  this.iscanupdate = iscanupdate;
	  // Unboxing throws NullPointerException on a null argument.
	  if (iscanupdate) {
		canupdate = new Integer(1);
	  } else {
		canupdate = new Integer(0);
	  }
	}
	
	/**
	 * set can view or not; clearing it also clears canupdate
	 * @param canread can view or not point value
	 */
	public void setCanread(Integer canread) {
	  this.canread = canread;
	  // Update right depends on read right: clearing or nulling canread forces canupdate to 0 and
	  // fires its change before canread's own change.
	  if (canread == null || canread.intValue() == 0) {
		setCanupdate(new Integer(0));
	  }
	  fireModelChange(0, "canread");
	}

	/**
	 * set can modify or not
	 * @param canupdate can modify or not point value
	 */
	public void setCanupdate(Integer canupdate) {
	  this.canupdate = canupdate;
	  fireModelChange(0, "canupdate");  
	}

}
