/*
 * Builds a checkbox group whose options depend on a party category in the input map. Each option
 * is a map with a Value holding a table-qualified party column and a display Label. Both init and
 * repaintContentPane rebuild the option list and then recreate the checkbox components from it.
 */
package com.talsalia.kff.ddsm.desktop.component;

import com.dormerex.components.scope.SCheckBoxGroup;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checkbox Group dynamic rendering
 *
 */
public class PartyCheckBoxGroup extends SCheckBoxGroup
{
	/* Value constants */
    private static final String KEY_VALUE = "Value";
    /* Label constants */
    private static final String KEY_LABEL = "Label";
	  
    public PartyCheckBoxGroup(String type, int style, Map inputData)
    {
        super(type, style, inputData);
    }

    /**
     * init reads the inherited mapInput field rather than a parameter.
     */
    protected void init()
    {
        dataSource = loadData( mapInput );
        createComponents();
    }
    /**
     * Reloads the options from the given map, so a new partycat switches the checkboxes shown; the
     * inherited mapInput field is not updated here.
     */
    public void repaintContentPane( Map mapInput )
    {
	    dataSource = loadData( mapInput );
	    createComponents();
    }
    
    /**
     * Define the implementation of data
     */
    private List loadData(Map mapInput)
    {
    	// Starts empty, so a null map, a missing partycat or an unknown category yields no
    	// checkboxes.
    	List lstDataSource = new ArrayList();
    	if(mapInput!=null)
    	{
	    	String partycat = (String)mapInput.get("partycat");
	    	// Category matching ignores case, so cpv_party also selects the payee option.
	    	if("CPV_PARTY".equalsIgnoreCase(partycat))
	    	{
	    		lstDataSource = getCPVParty();
	    	}
	    	else if("IV_PARTY".equalsIgnoreCase(partycat))
	    	{
	    		lstDataSource = getIVParty();
	    	}
	    	else if("JOB_PARTY".equalsIgnoreCase(partycat))
	    	{
	    		lstDataSource = getJobParty();
	    	}
	    }
    	return lstDataSource;
    }
    
    public List getCPVParty()
    {
    	return new SimpleList(new SimpleMap(KEY_VALUE,"cpvhdr.partyid_payee",KEY_LABEL,"Payee"));
    }
    
    public List getIVParty()
    {
    	return new SimpleList(new SimpleMap(KEY_VALUE,"ivhdr.partyid_cust",KEY_LABEL,"Customer"));
    }
    
    public List getJobParty()
    {
   		// Job parties span two tables, job and jobother, and the nine options are built in the
   		// order listed here.
   		List lstJobParty = new SimpleList();
   		lstJobParty.add(new SimpleMap(KEY_VALUE,"job.partyid_cust",KEY_LABEL,"Customer"));
   		lstJobParty.add(new SimpleMap(KEY_VALUE,"job.partyid_shpr",KEY_LABEL,"Shipper"));
   		lstJobParty.add(new SimpleMap(KEY_VALUE,"job.carriercode",KEY_LABEL,"BL Carrier"));
   		lstJobParty.add(new SimpleMap(KEY_VALUE,"job.carrierid",KEY_LABEL,"AWB Carrier"));
   		lstJobParty.add(new SimpleMap(KEY_VALUE,"job.oagent",KEY_LABEL,"Oversea Agent"));
   		lstJobParty.add(new SimpleMap(KEY_VALUE,"jobother.partyid_csgnonwb",KEY_LABEL,"Consignee"));
   		lstJobParty.add(new SimpleMap(KEY_VALUE,"jobother.partyid_ntfy",KEY_LABEL,"Notifier"));
   		lstJobParty.add(new SimpleMap(KEY_VALUE,"jobother.partyid_antfy",KEY_LABEL,"Also Notifier"));
   		lstJobParty.add(new SimpleMap(KEY_VALUE,"jobother.whcode",KEY_LABEL,"Warehouse Code"));
   		
    	return lstJobParty;
    }
}
