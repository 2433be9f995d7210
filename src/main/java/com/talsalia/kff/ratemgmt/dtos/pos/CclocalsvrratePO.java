package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 局部服务的价格
 */
@Setter
@Getter
@PersistenceMeta(tableName = "cclocalsvrrate", pk = "cchdrunid,cclocalsvrsno,sno")
public class CclocalsvrratePO extends GenericPersistenceObject implements Serializable {

	/**
	 * 主表数据信息
	 */
	private Long cchdrunid;

	/**
	 * 局部服务SNO ，主键
	 */
	private Integer cclocalsvrsno;

	/**
	 * SNO ，主键
	 */
	private Integer sno;

	/**
	 * 引用码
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
