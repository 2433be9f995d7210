package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/*
 * 局部代理人信息
 */
@Setter
@Getter
@PersistenceMeta(tableName = "cclocalchg", pk = "cchdrunid,sno")
public class CclocalchgPO extends GenericPersistenceObject implements Serializable {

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
	private String porcity;

	/**
	 * 起始地国家
	 */
	private String porctry;

	/**
	 * 起始地邮编
	 */
	private String byporzone;

	/**
	 * 起始地州省
	 */
	private String byporstate;

	/**
	 * 起始地县区
	 */
	private String byporcounty;

	/**
	 * 装运地城市
	 */
	private String polcity;

	/**
	 * 装运地国家
	 */
	private String polctry;

	/**
	 * 装运地邮编
	 */
	private String bypolzone;

	/**
	 * 装运地州省
	 */
	private String bypolstate;

	/**
	 * 装运地县区
	 */
	private String bypolcounty;

	/**
	 * 装运地区域
	 */
	private String polterminal;

	/**
	 * 目的地城市
	 */
	private String podcity;

	/**
	 * 目的地国家
	 */
	private String podctry;

	/**
	 * 目的地邮编
	 */
	private String bypodzone;

	/**
	 * 目的地州省
	 */
	private String bypodstate;

	/**
	 * 目的地县区
	 */
	private String bypodcounty;

	/**
	 * 目的地区域
	 */
	private String podterminal;

	/**
	 * 最终交货地城市
	 */
	private String devrycity;

	/**
	 * 最终交货地国家
	 */
	private String devryctry;

	/**
	 * 最终交货地邮编
	 */
	private String bydevryzone;

	/**
	 * 最终交货地州省
	 */
	private String bydevrystate;

	/**
	 * 最终交货地县区
	 */
	private String bydevrycounty;

	/**
	 * 转运地城市
	 */
	private String viacity;

	/**
	 * 转运地国家
	 */
	private String viactry;

	/**
	 * 转运地邮编
	 */
	private String byviazone;

	/**
	 * COC城市
	 */
	private String tspcity;

	/**
	 * COC国家
	 */
	private String tspctry;

	/**
	 * 服务类型
	 */
	private String servicetype;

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
	 * PC索引
	 */
	private String pcind;

	/**
	 * 修订版本号
	 */
	private Integer revisionno;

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
