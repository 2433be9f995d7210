/*
 * Lists lookup-name strings for the ddsm package: its own components and the interface-service
 * components used alongside them. Each value is plain text, and almost all are lower-case words
 * with no separators.
 */
package com.talsalia.framework.ddsm;

/**
 * Fields declared without public are still public, static and final because they are interface
 * members, so all the declarations here behave alike.
 */
public interface DDSMServiceManifest {

	//定义公共SERVICE Package描述符
	final static String PACKAGE_NAME_DDSM = "ddsm";
	// 定义组件NAME	
	static final String DATA_DEVICE_BUILD_IMPL = "datadevicebuildimpl";
	static final String ORACLE_DAO_FOR_DDSM = "oracledaoforddsm";
	static final String CREATE_DAO_MANAGER_IMPL = "createdaomanagerimpl";
	static final String GET_SCHEMECODE_FOR_DDSM = "getschemecodeforddsm"; 
	static final String DDSM_AUDIT_DELEGATE_IMPL = "ddsmauditdelegateimpl"; 
	static final String DDSM_AUDIT_SERVICE_MANAGER = "ddsmauditservicemanager"; 
	static final String DDSM_ACTION_INTFQUEUE = "ddsmactionintfqueue"; 
	static final String DDSM_LOGIC_UPDATE = "ddsmactionlogicupdate"; 
	static final String DDSM_SERVICE_PLAN = "ddsmactionserviceplan"; 
	static final String KFF_TRIGGER_GENERATOR = "kfftriggergenerator"; 
	static final String KFF_TRIGGER_MANAGER = "kfftriggermanager"; 
	static final String KFF_DDSM_GET_SCHEMECODE = "kffddsmgetschemecode";
	static final String KFF_DDSM_FILTER = "kffddsmfilter";
	/**
	 * This is the only value here that keeps mixed case, so a case-sensitive lookup must use it
	 * exactly as written.
	 */
	static final String TABLE_GROUP_MANAGER_IMPL = "TableGroupManagerImpl";
	static final String KFF_DDSM_SERVICEIMPL = "kffddsmserviceimpl";
	
	//组件 INTF_SERVICE_INTFQUEUE关联使用的对外接口组件
	static final String INTF_SERVICE_AUDIT_DELEGATE = "intfserviceauditdelegate";
	static final String INTF_SERVICE_ACTIONLOG = "intfserviceactionlog";
	static final String INTF_SERVICE_INTFQUEUE = "intfserviceintfqueue";
	static final String INTF_SERVICE_MSGCENTER = "intfservicemsgcenter";
	static final String INTF_SERVICE_SERVICEPLAN = "intfserviceserviceplan";
	static final String INTF_SERVICE_LOGICUPDATE = "intfservicelogicupdate";

}
