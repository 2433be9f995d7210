package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/*
 * 局部服务信息
 */
@Setter
@Getter
@PersistenceMeta(tableName = "cclocalsvr", pk = "cchdrunid,sno")
public class CclocalsvrPO extends GenericPersistenceObject implements Serializable {

	/**
	 * 主数据信息
	 */
	private Long cchdrunid;

	/**
	 * SNO ，主键
	 */
	private Integer sno;

	/**
	 * 引用代码
	 */
	private String uniquerefno;

	/**
	 * 修订序号
	 */
	private String amendno;

	/**
	 * 子分类
	 */
	private String subcategory;

	/**
	 * 费用代码
	 */
	private String chrgcode;

	/**
	 * 币种代码
	 */
	private String currcode;

	/**
	 * 起始地城市
	 */
	private String orgcity;

	/**
	 * 起始地国家
	 */
	private String orgctry;

	/**
	 * 起始地区域
	 */
	private String orgarea;

	/**
	 * 目的地城市
	 */
	private String destcity;

	/**
	 * 目的地国家
	 */
	private String destctry;

	/**
	 * 目的地区域
	 */
	private String destarea;

	/**
	 * 集装箱码头或空箱码头
	 */
	private String cfscode;

	/**
	 * 交货点类型
	 */
	private String devrytype;

	/**
	 * 进出口类型
	 */
	private String inout;

	/**
	 * 商品组
	 */
	private String commgroup;

	/**
	 * 承运方式
	 */
	private String carrcode;

	/**
	 * 有效期从
	 */
	private Date effdate;

	/**
	 * 有效期至
	 */
	private Date expirydate;

	/**
	 * 修订版本号
	 */
	private Integer revisionno;

	/**
	 * 备注
	 */
	private String remark;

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
