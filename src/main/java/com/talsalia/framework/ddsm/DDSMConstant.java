/*
 * Holds the DDSM module's shared string constants: SY-prefixed table names with matching
 * persistence class names, and message, event, service, pattern, driving and update-mode codes. It
 * also holds lower-case field keys, trigger-related keys, party codes, and dotted selector paths
 * for UI client expressions. It has no behaviour; every value is fixed text. The selector paths
 * join shorter segments with SELECTOR_SEPARATOR, so editing one segment changes every path that
 * includes it. Each initializer is a constant expression, so the compiler inlines these values
 * into the classes that use them, and those classes must be recompiled after a value changes.
 */
package com.talsalia.framework.ddsm;

/**
 * Interface fields are implicitly public, static and final, so the explicit modifiers add nothing,
 * and a class implementing this interface can use these names unqualified.
 */
public interface DDSMConstant {

	//接口代码
	public final static String INTFCODE_DDSM = "DDSM";
	//字段表
	public final static String TABLE_DDSHDR = "SYDDSHDR";
	//字段表行项目
	public final static String TABLE_DDSDTL = "SYDDSDTL";
	//条件表
	public final static String TABLE_DDSCONDITION = "SYDDSCONDITION";
	//更新方案表
	public final static String TABLE_DDSUPDATEPLAN = "SYDDSUPDATEPLAN";
	//消息返回表
	public final static String TABLE_DEQUEUE = "SYDEQUEUE0";
	
	//字段JDO
	public final static String JDO_DDSHDR = "com.dormerex.als.jdo.Syddshdr";
	//字段行项目JDO
	public final static String JDO_DDSDTL = "com.dormerex.als.jdo.Syddsdtl";
	//条件JDO
	public final static String JDO_DDSCONDITION = "com.dormerex.als.jdo.Syddscondition";
	//更新方案JDO
	public final static String JDO_DDSUPDATEPLAN = "com.dormerex.als.jdo.Syddsupdateplan";
	//消息返回表JDO
	public final static String JDO_DEQUEUE = "com.dormerex.als.jdo.Sydequeue";
	
	/**
	 * Component descriptor made of a class name followed by a parenthesized argument list; nothing
	 * in this interface replaces the percent-delimited tokens, which are kept as literal text.
	 */
	public final static String LOGICFIELD_TYPE = "com.dormerex.components.comboxs.LogicFieldCombox(%context%, %%|String)";
	
	/**
	 * Same descriptor form as LOGICFIELD_TYPE, but its second argument is the fixed code SYSCONST
	 * instead of a percent-delimited token.
	 */
	public final static String SYSCONST_TYPE = "com.dormerex.components.comboxs.code.CodeCombox(%context%, SYSCONST)";
	                    
	
	//消息类型  需要返回值
	public final static String DEQUEUE = "DEQUEUE";	
	//事件类型  添加
	public final static String INSERT = "INSERT";
	//事件类型  变更
	public final static String UPDATE = "UPDATE";
	//事件类型  删除
	public final static String DELETE = "DELETE";
	//事件类型  修改模式
	public final static String SETVALUE = "SETVALUE";
	//服务类型   接口报文队列
	public final static String INTFQUEUE = "INTFQUEUE";
	//模式:   系统已定义数据
	public final static String PATTERN_SYSVALUE = "SYSVALUE";
	//模式:   自定义常数值
	public final static String PATTERN_CONSTVALUE = "CONSTVALUE";
	//模式:   自定义公式
	public final static String PATTERN_VARIABLE = "VARIABLE";
	
	//数据设备驱动方式： DB表数据变更
	public final static String DRIVENBY_DBCHANGE = "DBCHANGE";
	//数据设备驱动方式： 接口报文发送
	public final static String DRIVENBY_INTFPOST = "INTFPOSTING";
	
	//更新方式：追加
	public final static String UPDATEMODE_APPEND = "APPEND";
	//更新方式：覆盖
	public final static String UPDATEMODE_OVERWRITE = "OVERWRITE";
	
	//字段:unid
	public final static String UNID = "unid";
	/**
	 * Field key with no description of its own; like the other field keys, its value is the
	 * constant's name in lower case.
	 */
	public final static String USERID = "userid";
    //字段:syddshdrunid
	public final static String SYDDSHDRUNID = "syddshdrunid";
	//字段:syddsdtlsno
	public final static String SYDDSDTLSNO = "syddsdtlsno";
	//字段:isdtlcondition
	public final static String ISDTLCONDITION = "isdtlcondition";
	//字段:sno
	public final static String SNO = "sno";
	//字段:sortorder
	public final static String SORTORDER = "sortorder";
    //字段:ddsname
	public final static String DDSNAME = "ddsname";
	//字段:drivenby
	public final static String DRIVENBY = "drivenby";
	//字段:appliedintfcodes
	public final static String APPLIEDINTFCODES = "appliedintfcodes";
	//字段:ddsdesc
	public final static String DDSDESC = "ddsdesc";
	//字段:tablename
	public final static String TABLENAME = "tablename";
	//字段:fieldname
	public final static String FIELDNAME = "fieldname";
	//字段:servicetype
	public final static String SERVICETYPE = "servicetype";
	//字段:isconst
	public final static String ISCONST = "isconst";
	//字段:pattern
	public final static String PATTERN = "pattern";
	//字段:updatemode
	public final static String UPDATEMODE = "updatemode";
	//字段:operation
	public final static String OPERATION = "operation";
	//字段:conditionid
	public final static String CONDITIONID = "conditionid";
	//字段:fromvalue
	public final static String FROMVALUE = "fromvalue";
	//字段:fromtype
	public final static String FROMTYPE = "fromtype";
	//字段:totype
	public final static String TOTYPE = "totype";
	//字段:tovalue
	public final static String TOVALUE = "tovalue";
	//字段:operator
	public final static String OPERATOR = "operator";
	//字段:isopposite
	public final static String ISOPPOSITE = "isopposite";
	//字段:conditionid2
	public final static String CONDITIONID2 = "conditionid2";
	//字段:fromvalue2
	public final static String FROMVALUE2 = "fromvalue2";
	//字段:fromtype2
	public final static String FROMTYPE2 = "fromtype2";
	//字段:totype2
	public final static String TOTYPE2 = "totype2";
	//字段:tovalue2
	public final static String TOVALUE2 = "tovalue2";
	//字段:operator2
	public final static String OPERATOR2 = "operator2";
	//字段:isopposite2
	public final static String ISOPPOSITE2 = "isopposite2";	
	//字段:conditionid3
	public final static String CONDITIONID3 = "conditionid3";
	//字段:fromvalue3
	public final static String FROMVALUE3 = "fromvalue3";
	//字段:fromtype3
	public final static String FROMTYPE3 = "fromtype3";
	//字段:totype3
	public final static String TOTYPE3 = "totype3";
	//字段:tovalue3
	public final static String TOVALUE3 = "tovalue3";
	//字段:operator3
	public final static String OPERATOR3 = "operator3";
	//字段:isopposite3
	public final static String ISOPPOSITE3 = "isopposite3";
	//字段:casename
	public final static String casename = "casename";
	//字段:actdate
	public final static String ACTDATE = "actdate";
	//字段:acttime
	public final static String ACTTIME = "acttime";
	//字段:milestone
	public final static String MILESTONE = "milestone";
	//字段:stagecode
	public final static String STAGECODE = "stagecode";
	//字段:srvaction
	public final static String SRVACTION = "srvaction";
	//字段:operationdate
	public final static String OPERATIONDATE = "operationdate";
	//字段:createby
	public final static String CREATEBY = "createby";
	//字段:updateby
	public final static String UPDATEBY = "updateby";
	//字段:timezone
	public final static String TIMEZONE = "timezone";
	//字段:msgtype
	public final static String MSGTYPE = "msgtype";
	//字段:msgtmplno
	public final static String MSGTMPLNO = "msgtmplno";
	//字段:emails
	public final static String EMAILS = "emails";
	//字段:partyrecpts
	public final static String PARTYRECPTS = "partyrecpts";
	//字段:job
	public final static String JOB = "job";
	//字段:ivhdr
	public final static String IVHDR = "ivhdr";
	//字段:cpvhdr
	public final static String CPVHDR = "cpvhdr";
	//字段:ownerid
	public final static String OWNERID = "ownerid";
	//字段:intfcodes
	public final static String INTFCODE = "intfcodes";
	
	//日期时间格式
	public final static String DATE_FORMAT = "yyyy-MM-dd hh24:mi:ss";
	//触发器连接条件
	public final static String JOIN_CRITERIA = "join_criteria";
	//触发器body中删除Unid
	public final static String SYCONDITIONUNID = "syconditionunid";
	/**
	 * Another undescribed lower-case field key, placed with the trigger keys rather than in the
	 * field block above.
	 */
	public final static String USERNAME = "username";
	
	/**
	 * These five lower-case keys match the column names of Oracle's trigger data-dictionary views
	 * (DESCRIPTION, TABLE_NAME, TRIGGER_BODY, TRIGGERING_EVENT, TRIGGER_NAME), written in lower
	 * case like the other keys.
	 */
	public final static String DESCRIPTION = "description"; 
	public final static String TABLE_NAME = "table_name"; 
	public final static String TRIGGER_BODY = "trigger_body"; 
	public final static String TRIGGERING_EVENT = "triggering_event"; 
	public final static String TRIGGER_NAME = "trigger_name"; 
	/**
	 * Unlike the neighbouring keys, this is short fixed text ending in an underscore, not a column
	 * name.
	 */
	public final static String TRIGGER_SUBFIX = "T_"; 
	//字段:schemecode
	public final static String SCHEMECODE = "schemecode";
	
	//字段:partycat
	public final static String PARTYCAT = "partycat";
	
	//交单当事人： 进口
	public final static String PARTY_IV = "IV_PARTY";
	//交单当事人： 出口
	public final static String PARTY_CPV = "CPV_PARTY";
	
	//交单当事人： 作业文件
	public final static String PARTY_JOB = "JOB_PARTY";
	
	//行为类代码
	//行为类代码： POST
	public final static String ACTION_INTFPOST = "POST";
	
	/***************UI CLIENT exp 定义***************************/
	//条件集合  client exp
	public final static String SELECTOR_CONDITIONS = "conditions";
	/**
	 * Collection and current-item segments for client expressions; each is a single path element
	 * with no separator inside it, so every composite path below has exactly one level per
	 * segment.
	 */
	public final static String SELECTOR_DDSDTLS = "dds";
	public final static String SELECTOR_DDSUPDATEPLANS = "updateplans";
	/**
	 * Current-condition segment; it is the second-to-last element of every from/to value condition
	 * path below.
	 */
	public final static String SELECTOR_CURRCOND = "currcondition";
	/**
	 * Current-detail segment; every detail-condition path and the update-plan path begin with it.
	 */
	public final static String SELECTOR_CURRDDSDTL = "currdds";
	/**
	 * Current-update-plan segment; within this interface only SELECTOR_CURRUPDATEPLAN_TOVALUE uses
	 * it.
	 */
	public final static String SELECTOR_CURRUPDATEPLAN = "currupdateplan";
	
	//PreCondition  client exp
	public final static String SELECTOR_CASES = "cases";
	/**
	 * Current-case segment; every precondition path below starts with it, and every
	 * detail-condition path has it second.
	 */
	public final static String SELECTOR_CURRCASE = "currcase";
	/**
	 * Joins path segments; changing it changes the text of every composite selector below at
	 * compile time.
	 */
	public final static String SELECTOR_SEPARATOR = ".";
	
	/**
	 * Evaluates to currcase.conditions.
	 */
	public final static String SELECTOR_PRECONDITIONS = SELECTOR_CURRCASE
														+SELECTOR_SEPARATOR
														+SELECTOR_CONDITIONS;
	
	/**
	 * Evaluates to currdds.currcase.conditions, which is the SELECTOR_PRECONDITIONS path with the
	 * current-detail segment in front.
	 */
	public final static String SELECTOR_DTLCONDITIONS = SELECTOR_CURRDDSDTL
														+SELECTOR_SEPARATOR
														+SELECTOR_CURRCASE
														+SELECTOR_SEPARATOR
														+SELECTOR_CONDITIONS;
	
	/**
	 * Evaluates to currcase.currcondition.
	 */
	public final static String SELECTOR_CURRPRECONDITION = SELECTOR_CURRCASE
															+SELECTOR_SEPARATOR
															+SELECTOR_CURRCOND;
	
	/**
	 * Evaluates to currdds.currcase.currcondition.
	 */
	public final static String SELECTOR_CURRDTLCONDITION = SELECTOR_CURRDDSDTL
															+SELECTOR_SEPARATOR
															+SELECTOR_CURRCASE
															+SELECTOR_SEPARATOR
															+SELECTOR_CURRCOND;
	
	/**
	 * Evaluates to currcase.currcondition.fromvalue; its last segment reuses the field key
	 * FROMVALUE, so renaming that key also renames this path.
	 */
	public final static String SELECTOR_PRECONDITION_FROMVALUE = SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+FROMVALUE;
	
	/**
	 * Evaluates to currcase.currcondition.tovalue.
	 */
	public final static String SELECTOR_PRECONDITION_TOVALUE = SELECTOR_CURRCASE
															+SELECTOR_SEPARATOR
															+SELECTOR_CURRCOND
															+SELECTOR_SEPARATOR
															+TOVALUE;
	
	/**
	 * Evaluates to currcase.currcondition.fromvalue2; the 2 and 3 variants differ only in the
	 * field key appended last.
	 */
	public final static String SELECTOR_PRECONDITION_FROMVALUE2 = SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+FROMVALUE2;
	
	/**
	 * Evaluates to currcase.currcondition.tovalue2.
	 */
	public final static String SELECTOR_PRECONDITION_TOVALUE2 = SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+TOVALUE2;
	
	/**
	 * Evaluates to currcase.currcondition.fromvalue3.
	 */
	public final static String SELECTOR_PRECONDITION_FROMVALUE3 = SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+FROMVALUE3;
	
	/**
	 * Evaluates to currcase.currcondition.tovalue3.
	 */
	public final static String SELECTOR_PRECONDITION_TOVALUE3 = SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+TOVALUE3;
	
	
	
	/**
	 * Evaluates to currdds.currcase.currcondition.fromvalue, which is the precondition path with
	 * currdds prefixed.
	 */
	public final static String SELECTOR_DTLCONDITION_FROMVALUE = SELECTOR_CURRDDSDTL
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+FROMVALUE;
	
	/**
	 * Evaluates to currdds.currcase.currcondition.tovalue.
	 */
	public final static String SELECTOR_DTLCONDITION_TOVALUE = SELECTOR_CURRDDSDTL
															+SELECTOR_SEPARATOR
															+SELECTOR_CURRCASE
															+SELECTOR_SEPARATOR
															+SELECTOR_CURRCOND
															+SELECTOR_SEPARATOR
															+TOVALUE;
	
	/**
	 * Evaluates to currdds.currcase.currcondition.fromvalue2.
	 */
	public final static String SELECTOR_DTLCONDITION_FROMVALUE2 = SELECTOR_CURRDDSDTL
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+FROMVALUE2;
	
	/**
	 * Evaluates to currdds.currcase.currcondition.tovalue2.
	 */
	public final static String SELECTOR_DTLCONDITION_TOVALUE2 = SELECTOR_CURRDDSDTL
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+TOVALUE2;
	
	/**
	 * Evaluates to currdds.currcase.currcondition.fromvalue3.
	 */
	public final static String SELECTOR_DTLCONDITION_FROMVALUE3 = SELECTOR_CURRDDSDTL
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+FROMVALUE3;
	
	/**
	 * Evaluates to currdds.currcase.currcondition.tovalue3.
	 */
	public final static String SELECTOR_DTLCONDITION_TOVALUE3 = SELECTOR_CURRDDSDTL
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCASE
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRCOND
																+SELECTOR_SEPARATOR
																+TOVALUE3;
	
	/**
	 * Evaluates to currdds.currupdateplan.tovalue; unlike the condition paths, it has no currcase
	 * segment.
	 */
	public final static String SELECTOR_CURRUPDATEPLAN_TOVALUE = SELECTOR_CURRDDSDTL
																+SELECTOR_SEPARATOR
																+SELECTOR_CURRUPDATEPLAN
																+SELECTOR_SEPARATOR
																+TOVALUE;
	
	
}
