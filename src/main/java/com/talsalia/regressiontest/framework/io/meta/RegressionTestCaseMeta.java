package com.talsalia.regressiontest.framework.io.meta;

import com.talsalia.regressiontest.framework.utilities.Convertor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JCheckBox;

/**
 * Object store information import to model and global object
 */
public class RegressionTestCaseMeta {

	/**
	 * Static reference
	 */
	private static RegressionTestCaseMeta testCaseMananger = null;

	/**
	 * Static of factory method
	 */
	public static RegressionTestCaseMeta getInstance() {
		// Lazy singleton with no locking; if two threads call it at the same time, each may create
		// its own instance.
		if (testCaseMananger == null) {
			testCaseMananger = new RegressionTestCaseMeta();
		}
		return testCaseMananger;
	}

	/**
	 * Default is 'false'. If is true, execute every steps can record the
	 * state.
	 */
	private boolean isOpenSave = false;

	/**
	 * Obtain to map relation of index from automation framework 
	 */
	private Object mapBasedModel;

	/**
	 * three param map
	 */
	private HashMap threeParam = new HashMap();

	/**
	 * all selected check box on the ready step 
	 */
	private ArrayList selectSet = new ArrayList();
	
	private LinkedHashMap checkPointValue = new LinkedHashMap();
	/**
	 * the response with per step of cachedList
	 */
	private ArrayList responseCache = new ArrayList();
	
	/**
	 * the Request with per step of cachedList
	 */
	private ArrayList requestCache  = new ArrayList();
	
	/**
	 * the responsePointer 
	 */
	private int responsePointer = 0;
	
	/**
	 * the requestPointer
	 */
	private int requestPointer = 0;
	
	/**
	 * True or false, true use cached request, false conmmon
	 */
	private boolean useCachedRequest = false;
	
	/**
	 * True or false, true use cached response, false conmmon
	 */
	private boolean useCachedResponse = false;
	
	/**
	 * Begin record the request, default false , true: record the framework send message
	 */
	private boolean beginRecordRequest = false; 
	
	/**
	 * Begin record the response, default false , true: record the server send message
	 */
	private boolean beginRecordResponse= false;
	
	/**
	 * Auto clean cache
	 */
	private boolean isAutoCleanCache = false;
	
	/**
	 * If true, the user name is saved
	 */
	private boolean isSaveUserName = false;
	
   /**
    * convert the Class, every case for different convert
    */
	private Convertor convertor;
	
	/**
	 * test case print,different with base library, this is used for test case
	 */
	private List printData = new ArrayList();
	
	/**
	 * Default is false, true:  the Catlog the instruction was pause
	 */
	private boolean isPause = false;
	
	/**
	 * Obtain List of printData
	 * 
	 * @return printData
	 */
	public List getPrintData(){
		return this.printData;
	}
	
	/**
	 * setPrintData
	 * Set the print data of the test case.
	 *    
	 * @param data
	 */
	public void setPrintData(List data){
		this.printData=data;
	}
	
	/**
	 * Obtain TestCaseMeta of current case, is print catlog pause
	 * 
	 * @return isPause
	 */
	public boolean isPause() {
		return isPause;
	}
	
	/**
	 * setPause
	 * 
	 * @param isPause
	 */
	public void setPause(boolean isPause) {
		this.isPause = isPause;
	}
	
	
	/**
	 * when the case ready action and action action used check box state
	 */
	private List roolBackList = new ArrayList();
	/**
	 * new function check boxes
	 */
	private List newFunctioncheckBoxList = new ArrayList();

	/**
	 * Get the new function CheckBoxList 
	 */
	public List getCheckBoxList() {
		return newFunctioncheckBoxList; 
	}
	
	/**
	 * Get the first check box, or null if there is none
	 */
	public JCheckBox getFirst() {
		// An empty list gives null, not an exception; the cast fails if a non-checkbox was added
		// through addFunctionList.
		if(newFunctioncheckBoxList.size() > 0 ) {
			
			return (JCheckBox) newFunctioncheckBoxList.get(0);
		}
		else {
			
			return null;
		}
	}

	
	/**
	 * Set the new function check box list
	 */
	public void setIsFunctionCheckBoxList(List newFunctioncheckBoxList){
		this.newFunctioncheckBoxList = newFunctioncheckBoxList;
	}
	
	/**
	 * addFunctionList
	 * add new function checkbox to the list
	 * 
	 * @param object new function checkbox
	 */
	public void addFunctionList(Object object) {
		// Adds to whatever list was last set, which may be a list the caller still holds.
		this.newFunctioncheckBoxList.add(object);
	}
	
	/**
	 * Clean the roolback list
	 */
	public void cleanRollBackList() {
		// Replaced, not cleared, so a list obtained earlier from getRoolBackList keeps its old
		// entries.
		this.roolBackList = new ArrayList();
	}
	
	/**
	 * Get the list size of roolBackList
	 */
	public int getRoolBackListSize(){
		return this.roolBackList.size();
	}
	public void addRoolBackList(Object value) {
		this.roolBackList.add(value);
	}

	/**
	 * Get the list of roolBackList
	 */
	public List getRoolBackList() {
		return roolBackList;
	}

	/**
	 * Set the list of roolBackList
	 */
	@SuppressWarnings("rawtypes")
	public void setRoolBackList(List roolBackList) {
		this.roolBackList = roolBackList;
	}
	
	/**
	 * Used to hold convert object.
	 * 
	 */
	public Convertor getConvertor() {
		return convertor;
	}

	/**
	 * Used to hold convert object.
	 * 
	 * @param convertor
	 */
	public void setConvertor(Convertor convertor) {
		this.convertor = convertor;
	}

	public boolean isUseCachedRequest() {
		return useCachedRequest;
	}

	public void setUseCachedRequest(boolean useCachedRequest) {
		this.useCachedRequest = useCachedRequest;
	}

	public boolean isUseCachedResponse() {
		return useCachedResponse;
	}

	public void setUseCachedResponse(boolean useCachedResponse) {
		this.useCachedResponse = useCachedResponse;
	}
	
	/**
	 * Record the response result of every sevrice.
	 * 
	 * @return
	 */
	public ArrayList getResponseCache() {
		return responseCache;
	}
	
	public void setResponseCache(ArrayList responseCache) {
		this.responseCache = responseCache;
	}
	/**
	 * Record the request result of every sevrice.
	 * 
	 * @return
	 */
	public ArrayList getRequestCache() {
		return requestCache;
	}
	
	public void setRequestCache(ArrayList requestCache) {
		this.requestCache = requestCache;
	}

	public boolean isBeginRecordRequest() {
		return beginRecordRequest;
	}

	public void setBeginRecordRequest(boolean beginRecordRequest) {
		// Starting to record drops the old cache and resets the pointer, so each recording run
		// begins at index 0. Stopping keeps the cache so it can be replayed.
		if (beginRecordRequest) {
			// A new list, so callers that held the previous cache keep their copy unchanged.
			requestCache = new ArrayList();
			requestPointer = 0;
		}
		this.beginRecordRequest = beginRecordRequest;
	}

	public boolean isBeginRecordResponse() {
		return beginRecordResponse;
	}

	public void setBeginRecordResponse(boolean beginRecordResponse) {
		// Same reset rule as the request side: turning recording on discards earlier responses.
		if (beginRecordResponse) {
			responseCache = new ArrayList();
			responsePointer = 0;
		}
		this.beginRecordResponse = beginRecordResponse;
	}

	public int getResponsePointer() {
		return responsePointer;
	}

	/**
	 * The pointer is not range checked against the cache size; callers must keep it within
	 * 0..size-1.
	 */
	public void setResponsePointer(int responsePointer) {
		this.responsePointer = responsePointer;
	}

	public int getRequestPointer() {
		return requestPointer;
	}

	public void setRequestPointer(int requestPointer) {
		this.requestPointer = requestPointer;
	}

	public boolean isAutoCleanCache() {
		return isAutoCleanCache;
	}

	public void setAutoCleanCache(boolean isAutoCleanCache) {
		this.isAutoCleanCache = isAutoCleanCache;
	}

	public boolean isSaveUserName() {
		return isSaveUserName;
	}

	public void setSaveUserName(boolean isSaveUserName) {
		this.isSaveUserName = isSaveUserName;
	}
	
	/**
	 * Obtain the map>>real>>model.
	 * 
	 * @return
	 * 			mapBasedModel;
	 */
	public Object getMapBasedModel() {
		return mapBasedModel;
	}

	/**
	 * Set the map>>real>>model.
	 * 
	 * @param object
	 * 			mapBasedModel;
	 */
	public void setMapBasedModel(Object object) {
		this.mapBasedModel = object;
	}
	
	/**
	 * Obtain the open save state.
	 *                    default is "false"
	 * 
	 * @return
	 * 			isOpenSave;
	 */
	public boolean isOpenSave() {
		return isOpenSave;
	}

	/**
	 * Set the open save state.
	 * 
	 * @param isOpenSave
	 */
	public void setOpenSave(boolean isOpenSave) {
		this.isOpenSave = isOpenSave;
	}
	
	/**
	 * gain parameter of three
	 */
	public HashMap getThreeParam() {
		return threeParam;
	}

	/**
	 * set parameter of three
	 */
	public void setThreeParam(HashMap threeParam) {
		this.threeParam = threeParam;
	}

	/**
	 * gain all check select box on the ready step
	 */
	public ArrayList getSelectSet() {
		return selectSet;
	}

	/**
	 * add check select
	 */
	public void addSelectSet(Object object) {
		this.selectSet.add(object);
	}
	
	/**
	 * set check select
	 */
	public void setSelectSet(ArrayList selectSet) {
		this.selectSet = selectSet;
	}
	
	/**
	 * Get checkPoint in store map data.
	 * 
	 * eg: checkPointValue.put("isHavingError", true)
	 * 	   Object obj = checkPointValue.get("isHavingError");	//if isHavingError not put into, then obj will be null
	 * 
	 * @return LinkedHashMap 
	 */
	public LinkedHashMap getCheckPointValue() {
		return checkPointValue;
	}

	/**
	 * Set checkPoint in store map data.
	 * 
	 * eg: checkPointValue.put("isHavingError", true)
	 * 	
	 * @param key "isHavingError", "nothingHavingError"
	 * @param value
	 */
	public void addCheckPointValue(Object key, Object value) {
		// LinkedHashMap keeps insertion order; putting an existing key again replaces its value
		// but keeps its first position.
		this.checkPointValue.put(key, value);
	}
	/**
	 * Clean up checkPoint in store map data
	 */
	public void cleanCheckPointValue(){
		// Clears in place, so a map obtained earlier from getCheckPointValue is emptied too.
		this.checkPointValue.clear();
	}
}
