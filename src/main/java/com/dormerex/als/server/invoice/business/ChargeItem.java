/*
 * Forwards each ChargeItemManager call to a remote service instead of doing the work locally. Each
 * public method packs its arguments into two parallel arrays, one of types and one of values, and
 * passes them with the method's own name to the private invoke. invoke wraps them in an
 * MKBServiceDelegationRequest for component "KFF_Business" and service "finChargeItemManager",
 * submits it through BusinessEventHelper.doBusiness, and either returns the remote result or
 * rethrows the remote exception. The class holds no fields, so calls share no state and need no
 * order; every method requests locking and a transaction, with isBMT false.
 */
package com.dormerex.als.server.invoice.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ChargeItemManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeItem implements MKernelSerivceStub, ChargeItemManager {

	/**
	 * The remote result is cast to ChargeItemManager inside the try, so a null result comes back
	 * as null, while a wrong type becomes a ClassCastException that the catch wraps in a
	 * RuntimeException like any remote failure.
	 */
	public ChargeItemManager valueOf(String tableName) {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[1];
		params = new Object[1];
		// Types are given as classes, one per position in params; both arrays must have the same
		// length and order, since together they describe the remote method's signature and
		// arguments.
		paramTypes[0] = String.class;
		params[0] = tableName;

		try {
			Object re = this.invoke("KFF_Business", "finChargeItemManager", "valueOf",
					paramTypes, params, true, true, false);
			return (ChargeItemManager) re;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getTableName(Integer revenueCostFlag) {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[1];
		params = new Object[1];
		// The flag is sent as Integer.class, so a null flag is passed through as a null value
		// rather than failing locally.
		paramTypes[0] = Integer.class;
		params[0] = revenueCostFlag;

		try {
			Object re = this.invoke("KFF_Business", "finChargeItemManager", "getTableName",
					paramTypes, params, true, true, false);
			return (String) re;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setTableName(String tableName) {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[1];
		params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = tableName;

		try {
			// The remote return value is ignored; only a thrown exception tells the caller that
			// the update did not happen.
			this.invoke("KFF_Business", "finChargeItemManager", "setTableName", paramTypes,
					params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int getRevenueSNO(Long hdrKey, String ivNo) {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[2];
		params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = hdrKey;
		paramTypes[1] = String.class;
		params[1] = ivNo;

		try {
			Object re = this.invoke("KFF_Business", "finChargeItemManager", "getRevenueSNO",
					paramTypes, params, true, true, false);
			// If the remote side returns null, unboxing throws a NullPointerException inside the
			// try, which surfaces as a RuntimeException rather than a zero result.
			return ((Integer) re).intValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

		public void updateChargeItem(Map allBeanData, String tableName, boolean allowManualCaptured, User user, int revenueCostFlag, Map chargeItems, Integer uposNo)
		throws SQLException, PersistenceException {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;
	
		// values that should be initialized
		paramTypes = new Class[7];
		params = new Object[7];
		paramTypes[0] = Map.class;
		params[0] = allBeanData;
		paramTypes[1] = String.class;
		params[1] = tableName;
		paramTypes[2] = Boolean.class;
		// The primitive boolean autoboxes to Boolean, matching the Boolean.class type sent at the
		// same index rather than boolean.class.
		params[2] = allowManualCaptured;
		paramTypes[3] = User.class;
		params[3] = user;
		paramTypes[4] = Integer.class;
		// The primitive int autoboxes to Integer here and is declared as Integer.class, so the
		// signature sent uses the wrapper type even though this method takes an int.
		params[4] = revenueCostFlag;
		paramTypes[5] = Map.class;
		params[5] = chargeItems;
		paramTypes[6] = Integer.class;
		params[6] = uposNo;
	
		try {
			this.invoke("KFF_Business", "finChargeItemManager", "updateChargeItem", paramTypes,
					params, true, true, false);
		} catch (Exception e) {
			// SQLException and PersistenceException from the remote side are rethrown unchanged so
			// callers can catch them as declared. Anything else, including the "no data be
			// returned." RuntimeException raised by invoke itself, is wrapped once more in a new
			// RuntimeException, so the original sits one cause deeper.
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	public void detachChargeItem(String revenueTableName, User user,
			Long ivHdrKey, String chgCode, Integer posNo, BigDecimal applyAmount,
			Integer revenueCostFlag) throws SQLException, PersistenceException {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[7];
		params = new Object[7];
		paramTypes[0] = String.class;
		params[0] = revenueTableName;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Long.class;
		params[2] = ivHdrKey;
		paramTypes[3] = String.class;
		params[3] = chgCode;
		paramTypes[4] = Integer.class;
		params[4] = posNo;
		paramTypes[5] = BigDecimal.class;
		params[5] = applyAmount;
		paramTypes[6] = Integer.class;
		params[6] = revenueCostFlag;

		try {
			this.invoke("KFF_Business", "finChargeItemManager", "detachChargeItem", paramTypes,
					params, true, true, false);
		} catch (Exception e) {
			// Same classification as updateChargeItem: the two declared checked exceptions pass
			// through and every other failure is wrapped.
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public void voidChargeItem(String tableName, User user, Long ivHdrKey,
			String chgCode, Integer posNo, boolean isAll, BigDecimal voidAmount,
			Integer revenueCostFlag) throws SQLException, PersistenceException {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[8];
		params = new Object[8];
		paramTypes[0] = String.class;
		params[0] = tableName;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Long.class;
		params[2] = ivHdrKey;
		paramTypes[3] = String.class;
		params[3] = chgCode;
		paramTypes[4] = Integer.class;
		params[4] = posNo;
		paramTypes[5] = Boolean.class;
		// isAll is boxed to Boolean to match the Boolean.class entry at index 5; the value and
		// type arrays must stay aligned if parameters are added or reordered.
		params[5] = isAll;
		paramTypes[6] = BigDecimal.class;
		params[6] = voidAmount;
		paramTypes[7] = Integer.class;
		params[7] = revenueCostFlag;

		try {
			this.invoke("KFF_Business", "finChargeItemManager", "voidChargeItem", paramTypes,
					params, true, true, false);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public String explainType(Integer releationType) {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[1];
		params = new Object[1];
		paramTypes[0] = Integer.class;
		params[0] = releationType;

		try {
			// The explanation text comes entirely from the remote side; a null result is returned
			// as null.
			Object re = this.invoke("KFF_Business", "finChargeItemManager", "explainType",
					paramTypes, params, true, true, false);
			return (String) re;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getDocField() {
		// deal the default parameters
		Class[] paramTypes = null;
		// With no arguments both arrays stay null, so the request carries null types and params
		// rather than empty arrays.
		Object[] params = null;

		try {
			Object re = this.invoke("KFF_Business", "finChargeItemManager", "getDocField",
					paramTypes, params, true, true, false);
			return (String) re;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void splitANewRevenue(BigDecimal amount, BigDecimal assignedTotalAmount,
			Long fromHdrKey, String fromChgCode, int axType, Map toHdrItem)
			throws SQLException {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[6];
		params = new Object[6];
		paramTypes[0] = BigDecimal.class;
		params[0] = amount;
		paramTypes[1] = BigDecimal.class;
		params[1] = assignedTotalAmount;
		paramTypes[2] = Long.class;
		params[2] = fromHdrKey;
		paramTypes[3] = String.class;
		params[3] = fromChgCode;
		paramTypes[4] = Integer.class;
		// axType is an int parameter but travels as Integer, the same boxing used for
		// revenueCostFlag elsewhere.
		params[4] = axType;
		paramTypes[5] = Map.class;
		params[5] = toHdrItem;

		try {
			this.invoke("KFF_Business", "finChargeItemManager", "splitANewRevenue", paramTypes,
					params, true, true, false);
		} catch (Exception e) {
			// Only SQLException is declared here, so a PersistenceException from the remote side
			// is wrapped in a RuntimeException, unlike in the other update methods.
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * No checked exceptions are declared, so every failure, SQL errors included, reaches the
	 * caller as a RuntimeException whose cause is the remote exception.
	 */
	public void pureUpdate(Long ivHdrKey, String chgCode, Integer candoNo, Map beanData) {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[4];
		params = new Object[4];
		paramTypes[0] = Long.class;
		params[0] = ivHdrKey;
		paramTypes[1] = String.class;
		params[1] = chgCode;
		paramTypes[2] = Integer.class;
		params[2] = candoNo;
		paramTypes[3] = Map.class;
		params[3] = beanData;

		try {
			this.invoke("KFF_Business", "finChargeItemManager", "pureUpdate", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void splitChargeItem(Long ivHdrKey, String tableName, Integer validationFlag, Integer revenueCostFlag, BigDecimal firstAmt, BigDecimal firstTaxAmt, BigDecimal firstNetAmt, BigDecimal secondAmt, String secondTaxCode, BigDecimal secondTaxRate, String currencyCode,  BigDecimal newChgITecmSNO)
		throws SQLException, PersistenceException {
		
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;
	
		// values that should be initialized
		paramTypes = new Class[12];
		// Twelve positions are filled below; the index of each type must match the index of its
		// value, and both must follow the remote method's parameter order.
		params = new Object[12];
		paramTypes[0] = Long.class;
		params[0] = ivHdrKey;
		paramTypes[1] = String.class;
		params[1] = tableName;
		paramTypes[2] = Integer.class;
		params[2] = validationFlag;
		paramTypes[3] = Integer.class;
		params[3] = revenueCostFlag;
		paramTypes[4] = BigDecimal.class;
		params[4] = firstAmt;
		paramTypes[5] = BigDecimal.class;
		params[5] = firstTaxAmt;
		paramTypes[6] = BigDecimal.class;
		params[6] = firstNetAmt;
		paramTypes[7] = BigDecimal.class;
		params[7] = secondAmt;
		paramTypes[8] = String.class;
		params[8] = secondTaxCode;
		paramTypes[9] = BigDecimal.class;
		params[9] = secondTaxRate;
		paramTypes[10] = String.class;
		params[10] = currencyCode;
		paramTypes[11] = BigDecimal.class;
		// The new serial number is sent as BigDecimal, the same type copyChargeItem uses for its
		// newChgItemSNO argument.
		params[11] = newChgITecmSNO;
	
		try {
			this.invoke("KFF_Business", "finChargeItemManager", "splitChargeItem", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			} else{
				throw new RuntimeException(e);
			}
		}
	}
	
	public void copyChargeItem(User user, Map beanData, Integer revenueCostFlag, BigDecimal newChgItemSNO, boolean isByRevenue)
			throws SQLException, PersistenceException {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[5];
		params = new Object[5];
		paramTypes[0] = User.class;
		params[0] = user;
		paramTypes[1] = Map.class;
		params[1] = beanData;
		paramTypes[2] = Integer.class;
		params[2] = revenueCostFlag;
		paramTypes[3] = BigDecimal.class;
		params[3] = newChgItemSNO;
		paramTypes[4] = Boolean.class;
		// isByRevenue is boxed to Boolean to match the Boolean.class type entry.
		params[4] = isByRevenue;

		try {
			this.invoke("KFF_Business", "finChargeItemManager", "copyChargeItem", paramTypes,
					params, true, true, false);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			} else{
				throw new RuntimeException(e);
			}
		}
	}

	public int getCostSNO(Long hdrKey, String doNo) {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[2];
		params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = hdrKey;
		paramTypes[1] = String.class;
		params[1] = doNo;

		try {
			Object re = this.invoke("KFF_Business", "finChargeItemManager", "getCostSNO",
					paramTypes, params, true, true, false);
			// As in getRevenueSNO, a null remote result fails on unboxing and is reported as a
			// wrapped exception, not as a default value.
			return ((Integer) re).intValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public int getChargeItemSNO(Long hdrKey, String chgCode) {
		// deal the default parameters
		Class[] paramTypes = null;
		Object[] params = null;

		// values that should be initialized
		paramTypes = new Class[2];
		params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = hdrKey;
		paramTypes[1] = String.class;
		params[1] = chgCode;

		try {
			Object re = this.invoke("KFF_Business", "finChargeItemManager",
					"getChargeItemSNO", paramTypes, params, true, true, false);
			// The serial number is read from the remote Integer; no local lookup or caching takes
			// place, so each call makes a separate remote round trip.
			return ((Integer) re).intValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Used to dynamic call the service of mkb.<br>
	 * 
	 * @param componentName
	 *            The component name of the service. <br>
	 * @param serviceName
	 *            The service name. <br>
	 * @param methodName
	 *            The method name that you want to be invoked. <br>
	 * @param paramTypes
	 *            The parameter classes of the method. <br>
	 * @param params
	 *            The values of the parameters. <br>
	 * @param needLock
	 *            If the method need to be locked. <br>
	 * @param needTransaction
	 *            If the method need to run in a transaction. <br>
	 * @param isBMT
	 *            If use BMT transaction manager type.<br>
	 * @return Object The result from the method invoking. <br>
	 * @throws Exception
	 *             If there is any problem, including an exception thrown by
	 *             the invoked method. <br>
	 */
	private Object invoke(String componentName, String serviceName, String methodName,
			Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT)
			throws Exception {
		// The request names the remote target by component, service and method, and sends the
		// signature and arguments so the remote side can pick the matching overload and call it.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		// The request travels under the key "request" in a fresh map, which is the only business
		// parameter passed.
		Map businessParam = new HashMap();
		businessParam.put("request", request);
		// doBusiness receives the flags in the order needLock, isBMT, needTransaction, which
		// differs from the order of invoke's own parameters.
		List re = BusinessEventHelper.doBusiness("remote.invoker", businessParam, needLock, isBMT, needTransaction);

		// A null or empty result list is treated as a failure; when results exist, only the first
		// element is read and any further elements are ignored.
		if (re != null && re.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) re.get(0);
			if (res == null)
				throw new RuntimeException("no data be returned.");
			else {
				// A serialized exception takes priority over the return object, so when exception
				// bytes are present the return object is never looked at.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter has to be installed before readObject, because ObjectInputStream
					// rejects a filter change once reading has begun.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The deserialized exception is thrown as is, which lets the public methods
					// tell SQLException and PersistenceException apart from other failures.
					throw (Exception) ois.readObject();
				} else {
					// The return object is passed back unchecked and may be null; each caller
					// casts it to the type it expects.
					return res.getReturnObj();
				}
			}
		} else
			throw new RuntimeException("no data be returned.");
	}
	
}
