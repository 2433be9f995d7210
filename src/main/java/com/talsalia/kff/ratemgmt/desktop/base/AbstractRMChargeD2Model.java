/*
 * Holds one charge's two-dimension breakpoint grid: x-axis slots 1 to 50, each with a value (xbpN)
 * and a label (labelN), plus lookup and type strings for each axis. resetBreakPointOfCharge loads
 * a charge code's breakpoints from the RateMgmtChargeCodeManager service on the bus. It writes the
 * x slots through reflective write accessors, puts this model into the two x-axis table models,
 * and rebuilds the rate table with one row per y breakpoint. Each xbpN setter fires a change named
 * after its property. The listener that initNew adds turns a non-empty xbpN change into a default
 * rate unit "U" on every rate row whose rateUtN is empty.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.RateMgmtChargeCodeManager;
import com.talsalia.kff.ratemgmt.dtos.RateMgmtChargeBreakPointDto;
import com.talsalia.kff.ratemgmt.dtos.RateMgmtRawBreakPointDto;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.beans.IntrospectionException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.scopemvc.core.ModelChangeEvent;
import org.scopemvc.core.ModelChangeListener;

/**
 * Subclasses must supply the x-axis value and label table models, and their rate rows must be
 * AbstractRMTwoDimensionRateModel instances, since both the listener and the reset cast rows to
 * that type.
 */
abstract public class AbstractRMChargeD2Model extends AbstractRMChargeModel {

	/**
	 * Shared by all instances; in this class it only records the exceptions caught in
	 * resetBreakPointOfCharge.
	 */
	private static ALSLogger logger = ALSLogger.getLogger(AbstractRMChargeD2Model.class);

	/**
	 * Lookup strings for the y and x axes, copied from the loaded breakpoint DTO on each reset.
	 */
	private String ylookup;
	private String xlookup;
	/**
	 * Axis type strings; this class only stores and returns them and never reads them in its own
	 * logic.
	 */
	private String ybptype;
	private String xbptype;
	/**
	 * Slot N is the pair xbpN/labelN, for N from 1 to 50. The slots are reached by name through
	 * reflection, so renaming a field's accessors breaks resetBreakPointOfCharge.
	 */
	private String xbp1;
	private String label1;
	private String xbp2;
	private String label2;
	private String xbp3;
	private String label3;
	private String xbp4;
	private String label4;
	private String xbp5;
	private String label5;
	private String xbp6;
	private String label6;
	private String xbp7;
	private String label7;
	private String xbp8;
	private String label8;
	private String xbp9;
	private String label9;
	private String xbp10;
	private String label10;
	private String xbp11;
	private String label11;
	private String xbp12;
	private String label12;
	private String xbp13;
	private String label13;
	private String xbp14;
	private String label14;
	private String xbp15;
	private String label15;
	private String xbp16;
	private String label16;
	private String xbp17;
	private String label17;
	private String xbp18;
	private String label18;
	private String xbp19;
	private String label19;
	private String xbp20;
	private String label20;
	private String xbp21;
	private String label21;
	private String xbp22;
	private String label22;
	private String xbp23;
	private String label23;
	private String xbp24;
	private String label24;
	private String xbp25;
	private String label25;
	private String xbp26;
	private String label26;
	private String xbp27;
	private String label27;
	private String xbp28;
	private String label28;
	private String xbp29;
	private String label29;
	private String xbp30;
	private String label30;
	private String xbp31;
	private String label31;
	private String xbp32;
	private String label32;
	private String xbp33;
	private String label33;
	private String xbp34;
	private String label34;
	private String xbp35;
	private String label35;
	private String xbp36;
	private String label36;
	private String xbp37;
	private String label37;
	private String xbp38;
	private String label38;
	private String xbp39;
	private String label39;
	private String xbp40;
	private String label40;
	private String xbp41;
	private String label41;
	private String xbp42;
	private String label42;
	private String xbp43;
	private String label43;
	private String xbp44;
	private String label44;
	private String xbp45;
	private String label45;
	private String xbp46;
	private String label46;
	private String xbp47;
	private String label47;
	private String xbp48;
	private String label48;
	private String xbp49;
	private String label49;
	private String xbp50;
	private String label50;

	/** 象限角xbp属性前缀 */
	public static final String PREFIX_BREAKPOINT_X = "xbp";

	/** 象限角xbplabel属性前缀 */
	public static final String PREFIX_BPLABEL_X = "label";

	public static final String PREFIX_RATE = "rate";

	/**
	 * The initNew listener builds the same text with a column number to address a rate row's unit
	 * cell, e.g. rateUt7 when xbp7 changes.
	 */
	public static final String PREFIX_RATE_UT = "rateUt";

	/**
	 * Equals the number of xbp/label pairs and bounds the loop that clears them; the loop that
	 * writes loaded x breakpoints goes by the array length instead.
	 */
	public static final int BREAKPOINT_CAPACITY = 50;

	/** Called to initialise new models.
	 *
	 */
	@Override
	public void initNew() {
		// Base initialisation runs before the listener is registered. In this class the listener
		// is added only here, so a model that never goes through initNew gets no unit defaulting.
		super.initNew();
		// when an x breakpoint gets a value, rate rows without a rate unit for that column default to "U"
		addModelChangeListener(new ModelChangeListener(){
			public void modelChanged(ModelChangeEvent inEvent) {
				// Only the last element of the selector is checked, so changes to any property
				// named xbp plus digits are handled; a change of the whole model has no selector.
				if (inEvent.getSelector() == null) return;
				// The last element of the selector names the changed property, e.g. "xbp12" for a
				// change fired by setXbp12.
				String fieldName = inEvent.getSelector().getLast().getName();
				// indexOf must be exactly 0, so the prefix must start the name; "label3" or an
				// empty name returns here.
				if(StringUtilities.isEmpty(fieldName) || fieldName.indexOf(PREFIX_BREAKPOINT_X) != 0)return;
				// Only digits may follow the prefix. For "xbp12" the rest is "12" and idx becomes
				// 12; for "xbptype" the rest is "type" and the change is ignored.
				if(NumberUtils.isDigits(fieldName.substring(PREFIX_BREAKPOINT_X.length()))){
					int idx = Integer.parseInt(fieldName.substring(PREFIX_BREAKPOINT_X.length()));
					// The model comes from the event rather than from this, so the value below is
					// read from whichever D2 model fired.
					if (inEvent.getModel() == null || !(inEvent.getModel() instanceof AbstractRMChargeD2Model))return;
					AbstractRMChargeD2Model d2model = (AbstractRMChargeD2Model)inEvent.getModel();
					// Clearing a slot to "" or null stops here, so emptying breakpoints never
					// touches the rate rows.
					String xbp = (String)d2model.getPropertyBySelector(fieldName);
					if(StringUtilities.isEmpty(xbp))return;
					// Without a rate table or rows there is nothing to default.
					if(d2model.getChargeRateTableModel() == null || d2model.getChargeRateTableModel().size() <= 0)return;
					for(int i = 0;i < d2model.getChargeRateTableModel().size();i++){
						AbstractRMTwoDimensionRateModel rateModel =
							(AbstractRMTwoDimensionRateModel)d2model.getChargeRateTableModel().get(i);
						// Only empty unit cells are filled, so a unit already set for column idx
						// is kept; e.g. with three rows where row 2 already has rateUt12, only
						// rows 1 and 3 get "U".
						if(StringUtilities.isEmpty(rateModel.getPropertyBySelector("rateUt"+idx))){
							rateModel.setPropertyBySelector("rateUt"+idx, "U");
							// The change is fired on each row separately, naming the same rateUtN
							// property that was just set.
							rateModel.fireModelChange(0, "rateUt"+idx);
						}
					}
				}
			}
		});
	}

	/**
	 * Reloads breakpoints for chrgcode and rebuilds both axes. Order matters: x slots are cleared,
	 * then filled, then the x-axis tables get this model, then the rate rows are rebuilt from the
	 * y breakpoints, and finally one change is fired on the tariff model.
	 */
	@Override
	protected void resetBreakPointOfCharge(SDormerexTableModel rateTableModel,String chrgcode){

		// The manager is fetched by service name from the bus and cast; it is not cached between
		// calls.
		RateMgmtChargeCodeManager chargeCodeManger =(RateMgmtChargeCodeManager) MKernelBusFactory.getBus().getService("RateMgmtChargeCodeManager");
		try {
			// Both lookup strings come from this DTO and are set before any slot is written.
			RateMgmtChargeBreakPointDto chargeBPDto = chargeCodeManger.loadChargeBreakPoints(chrgcode, "SE");
			setYlookup(chargeBPDto.getYlookup());
			setXlookup(chargeBPDto.getXlookup());
			RateMgmtRawBreakPointDto[] xbreakpoints = chargeBPDto.getxBreakPoints();

			Method writeMethod = null;
			// The runtime class is used, so accessor lookup covers subclasses; the xbpN and labelN
			// accessors declared here are public and are found there.
			Class clazz = this.getClass();

			for (int i = 0; i < BREAKPOINT_CAPACITY; i++) {
				writeMethod = ClassUtilities.getAccessor(clazz,PREFIX_BREAKPOINT_X + (i + 1), "write");
				// Writing "" through setXbpN still fires a change, but the listener returns early
				// on empty values, so clearing leaves the rate rows alone.
				writeMethod.invoke(this, "");
				writeMethod = ClassUtilities.getAccessor(clazz,PREFIX_BPLABEL_X + (i + 1), "write");
				writeMethod.invoke(this, "");
			}

			// A null or empty x array leaves all 50 slots as "". With three x breakpoints, slots 1
			// to 3 get their value and label, and slots 4 to 50 stay "".
			if(!ArrayUtils.isEmpty(xbreakpoints)){
				for(int i =0  ;i < xbreakpoints.length;i++){
						writeMethod = ClassUtilities.getAccessor(clazz,
							PREFIX_BREAKPOINT_X + (i + 1), "write");
						// A non-empty value fires the xbpN change, so the listener defaults
						// rateUtN on the rows present at this moment in the table returned by
						// getChargeRateTableModel. Rows appended later in this method are created
						// after these events.
						writeMethod.invoke(this, xbreakpoints[i].getBreakpoint());
						writeMethod = ClassUtilities.getAccessor(clazz,
							PREFIX_BPLABEL_X + (i + 1), "write");
						writeMethod.invoke(this, xbreakpoints[i].getLabel());
				}
			}
				//设置到语义tableModel上
				if(getChargeXAxisBPTableModel().size() > 0)
					getChargeXAxisBPTableModel().remove(0);
				// The first row of each x-axis table, if any, is removed, and then this model is
				// appended. A table that held only this model therefore ends with it as its single
				// row again.
				if(getChargeXAxisBPLabelTableModel().size() > 0)
					getChargeXAxisBPLabelTableModel().remove(0);
				// Firing is off only around the two add calls, so appending this model sends no
				// table notification.
				getChargeXAxisBPTableModel().setFireChanged(false);
				getChargeXAxisBPLabelTableModel().setFireChanged(false);
				getChargeXAxisBPTableModel().add(this);
				getChargeXAxisBPLabelTableModel().add(this);
				getChargeXAxisBPTableModel().setFireChanged(true);
				getChargeXAxisBPLabelTableModel().setFireChanged(true);

			// The y breakpoints become the rate rows: one row per y breakpoint, in array order.
			RateMgmtRawBreakPointDto[] ybreakpoints = chargeBPDto.getyBreakPoints();

			// Notifications stay off for the whole rebuild, so listeners do not see the rows one
			// at a time. The single tariff-model change at the end reports the new table instead.
			rateTableModel.setFireChanged(false);
			if(!ArrayUtils.isEmpty(ybreakpoints)){
				// The table is cleared and sized to the number of y breakpoints before the rows
				// are appended.
				rateTableModel.clearAndReSetCapacity(ybreakpoints.length);

				for(int i =0  ;i < ybreakpoints.length;i++){
					// The row class comes from the table itself. It needs an accessible
					// no-argument constructor, or InstantiationException or IllegalAccessException
					// is thrown. A row class that is not an AbstractRMTwoDimensionRateModel throws
					// ClassCastException, which is not among the caught exceptions.
					AbstractRMTwoDimensionRateModel rateModel = ((AbstractRMTwoDimensionRateModel)rateTableModel.getRowModelClass().newInstance());
					rateModel.setBreakpoint(ybreakpoints[i].getBreakpoint());
					rateModel.setLabel(ybreakpoints[i].getLabel());
					// Each row keeps a link back to this charge model.
					rateModel.setChargeModel(this);
					rateTableModel.appendRow(rateModel);
				}
			}else{
				// With no y breakpoints the table is reset rather than sized to zero.
				rateTableModel.reset();
			}
			rateTableModel.setFireChanged(true);
			// One change on the tariff model, naming this charge's rate-table selector, announces
			// the rebuilt rows.
			this.gotTariffModel().fireModelChange(0, this.getRateTableModelSelector());
		} catch (BusinessException e) {
			// Each caught exception is only logged and not rethrown. Steps after the failing call
			// do not run, so a failure partway through leaves the slots and tables as far as they
			// got.
			logger.logError(e);
		}catch(InstantiationException e){
			logger.logError(e);
		}catch (IllegalAccessException e) {
			logger.logError(e);
		} catch (IntrospectionException e) {
			logger.logError(e);
		} catch (IllegalArgumentException e) {
			logger.logError(e);
		} catch (InvocationTargetException e) {
			logger.logError(e);
		}
	}

	/**
	 * Must return the table that holds this model as its single row for the x-axis values;
	 * resetBreakPointOfCharge removes and re-adds the row on every reload.
	 */
	protected abstract SDormerexTableModel getChargeXAxisBPTableModel();
	/**
	 * The same contract as the value table, for the x-axis labels; it gets the same remove-and-add
	 * treatment.
	 */
	protected abstract SDormerexTableModel getChargeXAxisBPLabelTableModel();

	public String getYlookup() {
		return ylookup;
	}

	/**
	 * A plain assignment with no change event. On reset, both lookups are written before the final
	 * tariff-model change is fired.
	 */
	public void setYlookup(String ylookup) {
		this.ylookup = ylookup;
	}

	public String getXlookup() {
		return xlookup;
	}

	public void setXlookup(String xlookup) {
		this.xlookup = xlookup;
	}

	public String getYbptype() {
		return ybptype;
	}

	/**
	 * Neither axis type setter fires a change, unlike the xbpN setters.
	 */
	public void setYbptype(String ybptype) {
		this.ybptype = ybptype;
	}

	public String getXbptype() {
		return xbptype;
	}

	public void setXbptype(String xbptype) {
		this.xbptype = xbptype;
	}

	public String getXbp1() {
		return xbp1;
	}

	/**
	 * The change named "xbp1" is what the initNew listener parses: prefix "xbp", index 1, so empty
	 * rateUt1 cells become "U".
	 */
	public void setXbp1(String xbp1) {
		this.xbp1 = xbp1;
		this.fireModelChange(0, "xbp1");
	}

	public String getLabel1() {
		return label1;
	}

	/**
	 * Label setters fire no change, so a new label reaches listeners only through a later event,
	 * such as the tariff-model change at the end of a reset.
	 */
	public void setLabel1(String label1) {
		this.label1 = label1;
	}

	public String getXbp2() {
		return xbp2;
	}

	public void setXbp2(String xbp2) {
		this.xbp2 = xbp2;
		this.fireModelChange(0, "xbp2");
	}

	public String getLabel2() {
		return label2;
	}

	public void setLabel2(String label2) {
		this.label2 = label2;
	}

	public String getXbp3() {
		return xbp3;
	}

	public void setXbp3(String xbp3) {
		this.xbp3 = xbp3;
		this.fireModelChange(0, "xbp3");
	}

	public String getLabel3() {
		return label3;
	}

	public void setLabel3(String label3) {
		this.label3 = label3;
	}

	public String getXbp4() {
		return xbp4;
	}

	public void setXbp4(String xbp4) {
		this.xbp4 = xbp4;
		this.fireModelChange(0, "xbp4");
	}

	public String getLabel4() {
		return label4;
	}

	public void setLabel4(String label4) {
		this.label4 = label4;
	}

	public String getXbp5() {
		return xbp5;
	}

	public void setXbp5(String xbp5) {
		this.xbp5 = xbp5;
		this.fireModelChange(0, "xbp5");
	}

	public String getLabel5() {
		return label5;
	}

	public void setLabel5(String label5) {
		this.label5 = label5;
	}

	public String getXbp6() {
		return xbp6;
	}

	public void setXbp6(String xbp6) {
		this.xbp6 = xbp6;
		this.fireModelChange(0, "xbp6");
	}

	public String getLabel6() {
		return label6;
	}

	public void setLabel6(String label6) {
		this.label6 = label6;
	}

	public String getXbp7() {
		return xbp7;
	}

	public void setXbp7(String xbp7) {
		this.xbp7 = xbp7;
		this.fireModelChange(0, "xbp7");
	}

	public String getLabel7() {
		return label7;
	}

	public void setLabel7(String label7) {
		this.label7 = label7;
	}

	public String getXbp8() {
		return xbp8;
	}

	public void setXbp8(String xbp8) {
		this.xbp8 = xbp8;
		this.fireModelChange(0, "xbp8");
	}

	public String getLabel8() {
		return label8;
	}

	public void setLabel8(String label8) {
		this.label8 = label8;
	}

	public String getXbp9() {
		return xbp9;
	}

	public void setXbp9(String xbp9) {
		this.xbp9 = xbp9;
		this.fireModelChange(0, "xbp9");
	}

	public String getLabel9() {
		return label9;
	}

	public void setLabel9(String label9) {
		this.label9 = label9;
	}

	public String getXbp10() {
		return xbp10;
	}

	/**
	 * Two-digit slots work the same way: "xbp10" parses to index 10 and targets rateUt10.
	 */
	public void setXbp10(String xbp10) {
		this.xbp10 = xbp10;
		this.fireModelChange(0, "xbp10");
	}

	public String getLabel10() {
		return label10;
	}

	/**
	 * As with every labelN setter, this only stores the value, and resetBreakPointOfCharge writes
	 * it right after the matching xbpN.
	 */
	public void setLabel10(String label10) {
		this.label10 = label10;
	}

	public String getXbp11() {
		return xbp11;
	}

	public void setXbp11(String xbp11) {
		this.xbp11 = xbp11;
		this.fireModelChange(0, "xbp11");
	}

	public String getLabel11() {
		return label11;
	}

	public void setLabel11(String label11) {
		this.label11 = label11;
	}

	public String getXbp12() {
		return xbp12;
	}

	public void setXbp12(String xbp12) {
		this.xbp12 = xbp12;
		this.fireModelChange(0, "xbp12");
	}

	public String getLabel12() {
		return label12;
	}

	public void setLabel12(String label12) {
		this.label12 = label12;
	}

	public String getXbp13() {
		return xbp13;
	}

	public void setXbp13(String xbp13) {
		this.xbp13 = xbp13;
		this.fireModelChange(0, "xbp13");
	}

	public String getLabel13() {
		return label13;
	}

	public void setLabel13(String label13) {
		this.label13 = label13;
	}

	public String getXbp14() {
		return xbp14;
	}

	public void setXbp14(String xbp14) {
		this.xbp14 = xbp14;
		this.fireModelChange(0, "xbp14");
	}

	public String getLabel14() {
		return label14;
	}

	public void setLabel14(String label14) {
		this.label14 = label14;
	}

	public String getXbp15() {
		return xbp15;
	}

	public void setXbp15(String xbp15) {
		this.xbp15 = xbp15;
		this.fireModelChange(0, "xbp15");
	}

	public String getLabel15() {
		return label15;
	}

	public void setLabel15(String label15) {
		this.label15 = label15;
	}

	public String getXbp16() {
		return xbp16;
	}

	public void setXbp16(String xbp16) {
		this.xbp16 = xbp16;
		this.fireModelChange(0, "xbp16");
	}

	public String getLabel16() {
		return label16;
	}

	public void setLabel16(String label16) {
		this.label16 = label16;
	}

	public String getXbp17() {
		return xbp17;
	}

	public void setXbp17(String xbp17) {
		this.xbp17 = xbp17;
		this.fireModelChange(0, "xbp17");
	}

	public String getLabel17() {
		return label17;
	}

	public void setLabel17(String label17) {
		this.label17 = label17;
	}

	public String getXbp18() {
		return xbp18;
	}

	public void setXbp18(String xbp18) {
		this.xbp18 = xbp18;
		this.fireModelChange(0, "xbp18");
	}

	public String getLabel18() {
		return label18;
	}

	public void setLabel18(String label18) {
		this.label18 = label18;
	}

	public String getXbp19() {
		return xbp19;
	}

	public void setXbp19(String xbp19) {
		this.xbp19 = xbp19;
		this.fireModelChange(0, "xbp19");
	}

	public String getLabel19() {
		return label19;
	}

	public void setLabel19(String label19) {
		this.label19 = label19;
	}

	public String getXbp20() {
		return xbp20;
	}

	public void setXbp20(String xbp20) {
		this.xbp20 = xbp20;
		this.fireModelChange(0, "xbp20");
	}

	public String getLabel20() {
		return label20;
	}

	public void setLabel20(String label20) {
		this.label20 = label20;
	}

	public String getXbp21() {
		return xbp21;
	}

	public void setXbp21(String xbp21) {
		this.xbp21 = xbp21;
		this.fireModelChange(0, "xbp21");
	}

	public String getLabel21() {
		return label21;
	}

	public void setLabel21(String label21) {
		this.label21 = label21;
	}

	public String getXbp22() {
		return xbp22;
	}

	public void setXbp22(String xbp22) {
		this.xbp22 = xbp22;
		this.fireModelChange(0, "xbp22");
	}

	public String getLabel22() {
		return label22;
	}

	public void setLabel22(String label22) {
		this.label22 = label22;
	}

	public String getXbp23() {
		return xbp23;
	}

	public void setXbp23(String xbp23) {
		this.xbp23 = xbp23;
		this.fireModelChange(0, "xbp23");
	}

	public String getLabel23() {
		return label23;
	}

	public void setLabel23(String label23) {
		this.label23 = label23;
	}

	public String getXbp24() {
		return xbp24;
	}

	public void setXbp24(String xbp24) {
		this.xbp24 = xbp24;
		this.fireModelChange(0, "xbp24");
	}

	public String getLabel24() {
		return label24;
	}

	public void setLabel24(String label24) {
		this.label24 = label24;
	}

	public String getXbp25() {
		return xbp25;
	}

	public void setXbp25(String xbp25) {
		this.xbp25 = xbp25;
		this.fireModelChange(0, "xbp25");
	}

	public String getLabel25() {
		return label25;
	}

	public void setLabel25(String label25) {
		this.label25 = label25;
	}

	public String getXbp26() {
		return xbp26;
	}

	public void setXbp26(String xbp26) {
		this.xbp26 = xbp26;
		this.fireModelChange(0, "xbp26");
	}

	public String getLabel26() {
		return label26;
	}

	public void setLabel26(String label26) {
		this.label26 = label26;
	}

	public String getXbp27() {
		return xbp27;
	}

	public void setXbp27(String xbp27) {
		this.xbp27 = xbp27;
		this.fireModelChange(0, "xbp27");
	}

	public String getLabel27() {
		return label27;
	}

	public void setLabel27(String label27) {
		this.label27 = label27;
	}

	public String getXbp28() {
		return xbp28;
	}

	public void setXbp28(String xbp28) {
		this.xbp28 = xbp28;
		this.fireModelChange(0, "xbp28");
	}

	public String getLabel28() {
		return label28;
	}

	public void setLabel28(String label28) {
		this.label28 = label28;
	}

	public String getXbp29() {
		return xbp29;
	}

	public void setXbp29(String xbp29) {
		this.xbp29 = xbp29;
		this.fireModelChange(0, "xbp29");
	}

	public String getLabel29() {
		return label29;
	}

	public void setLabel29(String label29) {
		this.label29 = label29;
	}

	public String getXbp30() {
		return xbp30;
	}

	public void setXbp30(String xbp30) {
		this.xbp30 = xbp30;
		this.fireModelChange(0, "xbp30");
	}

	public String getLabel30() {
		return label30;
	}

	public void setLabel30(String label30) {
		this.label30 = label30;
	}

	public String getXbp31() {
		return xbp31;
	}

	public void setXbp31(String xbp31) {
		this.xbp31 = xbp31;
		this.fireModelChange(0, "xbp31");
	}

	public String getLabel31() {
		return label31;
	}

	public void setLabel31(String label31) {
		this.label31 = label31;
	}

	public String getXbp32() {
		return xbp32;
	}

	public void setXbp32(String xbp32) {
		this.xbp32 = xbp32;
		this.fireModelChange(0, "xbp32");
	}

	public String getLabel32() {
		return label32;
	}

	public void setLabel32(String label32) {
		this.label32 = label32;
	}

	public String getXbp33() {
		return xbp33;
	}

	public void setXbp33(String xbp33) {
		this.xbp33 = xbp33;
		this.fireModelChange(0, "xbp33");
	}

	public String getLabel33() {
		return label33;
	}

	public void setLabel33(String label33) {
		this.label33 = label33;
	}

	public String getXbp34() {
		return xbp34;
	}

	public void setXbp34(String xbp34) {
		this.xbp34 = xbp34;
		this.fireModelChange(0, "xbp34");
	}

	public String getLabel34() {
		return label34;
	}

	public void setLabel34(String label34) {
		this.label34 = label34;
	}

	public String getXbp35() {
		return xbp35;
	}

	public void setXbp35(String xbp35) {
		this.xbp35 = xbp35;
		this.fireModelChange(0, "xbp35");
	}

	public String getLabel35() {
		return label35;
	}

	public void setLabel35(String label35) {
		this.label35 = label35;
	}

	public String getXbp36() {
		return xbp36;
	}

	public void setXbp36(String xbp36) {
		this.xbp36 = xbp36;
		this.fireModelChange(0, "xbp36");
	}

	public String getLabel36() {
		return label36;
	}

	public void setLabel36(String label36) {
		this.label36 = label36;
	}

	public String getXbp37() {
		return xbp37;
	}

	public void setXbp37(String xbp37) {
		this.xbp37 = xbp37;
		this.fireModelChange(0, "xbp37");
	}

	public String getLabel37() {
		return label37;
	}

	public void setLabel37(String label37) {
		this.label37 = label37;
	}

	public String getXbp38() {
		return xbp38;
	}

	public void setXbp38(String xbp38) {
		this.xbp38 = xbp38;
		this.fireModelChange(0, "xbp38");
	}

	public String getLabel38() {
		return label38;
	}

	public void setLabel38(String label38) {
		this.label38 = label38;
	}

	public String getXbp39() {
		return xbp39;
	}

	public void setXbp39(String xbp39) {
		this.xbp39 = xbp39;
		this.fireModelChange(0, "xbp39");
	}

	public String getLabel39() {
		return label39;
	}

	public void setLabel39(String label39) {
		this.label39 = label39;
	}

	public String getXbp40() {
		return xbp40;
	}

	public void setXbp40(String xbp40) {
		this.xbp40 = xbp40;
		this.fireModelChange(0, "xbp40");
	}

	public String getLabel40() {
		return label40;
	}

	public void setLabel40(String label40) {
		this.label40 = label40;
	}

	public String getXbp41() {
		return xbp41;
	}

	public void setXbp41(String xbp41) {
		this.xbp41 = xbp41;
		this.fireModelChange(0, "xbp41");
	}

	public String getLabel41() {
		return label41;
	}

	public void setLabel41(String label41) {
		this.label41 = label41;
	}

	public String getXbp42() {
		return xbp42;
	}

	public void setXbp42(String xbp42) {
		this.xbp42 = xbp42;
		this.fireModelChange(0, "xbp42");
	}

	public String getLabel42() {
		return label42;
	}

	public void setLabel42(String label42) {
		this.label42 = label42;
	}

	public String getXbp43() {
		return xbp43;
	}

	public void setXbp43(String xbp43) {
		this.xbp43 = xbp43;
		this.fireModelChange(0, "xbp43");
	}

	public String getLabel43() {
		return label43;
	}

	public void setLabel43(String label43) {
		this.label43 = label43;
	}

	public String getXbp44() {
		return xbp44;
	}

	public void setXbp44(String xbp44) {
		this.xbp44 = xbp44;
		this.fireModelChange(0, "xbp44");
	}

	public String getLabel44() {
		return label44;
	}

	public void setLabel44(String label44) {
		this.label44 = label44;
	}

	public String getXbp45() {
		return xbp45;
	}

	public void setXbp45(String xbp45) {
		this.xbp45 = xbp45;
		this.fireModelChange(0, "xbp45");
	}

	public String getLabel45() {
		return label45;
	}

	public void setLabel45(String label45) {
		this.label45 = label45;
	}

	public String getXbp46() {
		return xbp46;
	}

	public void setXbp46(String xbp46) {
		this.xbp46 = xbp46;
		this.fireModelChange(0, "xbp46");
	}

	public String getLabel46() {
		return label46;
	}

	public void setLabel46(String label46) {
		this.label46 = label46;
	}

	public String getXbp47() {
		return xbp47;
	}

	public void setXbp47(String xbp47) {
		this.xbp47 = xbp47;
		this.fireModelChange(0, "xbp47");
	}

	public String getLabel47() {
		return label47;
	}

	public void setLabel47(String label47) {
		this.label47 = label47;
	}

	public String getXbp48() {
		return xbp48;
	}

	public void setXbp48(String xbp48) {
		this.xbp48 = xbp48;
		this.fireModelChange(0, "xbp48");
	}

	public String getLabel48() {
		return label48;
	}

	public void setLabel48(String label48) {
		this.label48 = label48;
	}

	public String getXbp49() {
		return xbp49;
	}

	public void setXbp49(String xbp49) {
		this.xbp49 = xbp49;
		this.fireModelChange(0, "xbp49");
	}

	public String getLabel49() {
		return label49;
	}

	public void setLabel49(String label49) {
		this.label49 = label49;
	}

	public String getXbp50() {
		return xbp50;
	}

	/**
	 * Slot 50 is the last one the reset loop clears, because BREAKPOINT_CAPACITY is 50. Raising
	 * the capacity also needs matching xbpN/labelN fields and public accessors, since the slots
	 * are reached by name through reflection.
	 */
	public void setXbp50(String xbp50) {
		this.xbp50 = xbp50;
		this.fireModelChange(0, "xbp50");
	}

	public String getLabel50() {
		return label50;
	}

	/**
	 * Last label slot; like the others, it is cleared to "" and then overwritten only if at least
	 * 50 x breakpoints were loaded.
	 */
	public void setLabel50(String label50) {
		this.label50 = label50;
	}
}
