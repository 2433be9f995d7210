package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/*
 * 局部代理人价格
 */
@Setter
@Getter
@PersistenceMeta(tableName = "cclocalchgrate", pk = "cchdrunid,cclocalchgsno,sno")
public class CclocalchgratePO extends GenericPersistenceObject implements Serializable {

	/**
	 * 主表数据信息
	 */
	private Long cchdrunid;

	/**
	 * 局部代理人信息SNO ，主键
	 */
	private Integer cclocalchgsno;

	/**
	 * SNO ，主键
	 */
	private Integer sno;

	/**
	 * 引用代码
	 */
	private String uniquerefno;

	/**
	 * 运载起点
	 */
	private String breakpoint;

	/**
	 * 费率
	 */
	private BigDecimal rate;

	/**
	 * 费率单位
	 */
	private String rateut;

	/**
	 * 创建者Id
	 */
	private String createby;

	/**
	 * 创建日期
	 */
	private Date createdate;

	/**
	 * 更新者Id
	 */
	private String updateby;

	/**
	 * 更新日期
	 */
	private Date updatedate;

	/**
	 * 时区
	 */
	private String timezone;
}
