package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;
import java.util.List;

/**
 * A warning raised for a search result row: its rate type (e.g. "sur_rate"), the message key in the
 * ratemgmt.buyingrate resources and the parameters of that message.
 */
public class BuyingTariffSearchResultSetWarningDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;
	private String msg;
	/**
	 * Parameters of the msg text, applied in list order. This field stays null unless it is set.
	 */
	private List<String> msgParams;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<String> getMsgParams() {
		return msgParams;
	}

	public void setMsgParams(List<String> msgParams) {
		this.msgParams = msgParams;
	}
}
