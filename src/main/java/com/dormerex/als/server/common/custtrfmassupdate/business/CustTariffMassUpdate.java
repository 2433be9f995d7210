/*
 * Client-side proxy for tariff mass-update operations. Each public method packs its arguments into
 * parallel arrays of parameter types and values. It forwards them, by method name, to the
 * custTariffMassUpdateManager service of the KFF_Business component through the private invoke
 * helper. invoke wraps the call in a delegation request and dispatches it as a "remote.invoker"
 * business event. It then returns the first response's return object or rethrows the exception
 * carried back in serialized form. No state is held between calls, so each method is one
 * independent round trip whose untyped result is cast to the declared return type.
 */
package com.dormerex.als.server.common.custtrfmassupdate.business;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.tariff.CustTariffMassUpdateManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustTariffMassUpdate implements MKernelSerivceStub, CustTariffMassUpdateManager {

    /**
     * 加载tariff数据
     */
    public Map loadTariffs(Map filters, User user) throws BusinessException {
        // pc and po are parallel: the type at index i of pc declares the argument at index i of
        // po, and both have one slot per argument of the named remote method, here two.
        Class<?>[] pc = new Class<?>[2];
        Object[] po = new Object[2];
        pc[0] = Map.class;
        po[0] = filters;
        pc[1] = User.class;
        po[1] = user;

        try {
            // Every call in this class passes true, true, false, so invoke is asked for a lock and
            // a transaction but not a managed transaction.
            Object object = invoke("KFF_Business", "custTariffMassUpdateManager", "loadTariffs", pc, po, true, true, false);
            @SuppressWarnings("unchecked")
            Map model = (Map)object;
            return model;
        } catch (Exception e) {
            // Only loadTariffs and massUpdateTrfs let a BusinessException decoded from the remote
            // response pass through unchanged; any other exception, including a ClassCastException
            // from the cast above, is wrapped in an unchecked RuntimeException.
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 根据hdrUnid查询备份数据
     */
    public DAOMeta queryBkpByHdrUnid(Long hdrUnid, Map filter) {
        Class<?>[] pc = new Class<?>[2];
        Object[] po = new Object[2];
        pc[0] = Long.class;
        po[0] = hdrUnid;
        pc[1] = Map.class;
        po[1] = filter;

        try {
            Object object = invoke("KFF_Business", "custTariffMassUpdateManager", "queryBkpByHdrUnid", pc, po, true, true, false);
            // A null return object yields null here; an object of another type throws
            // ClassCastException inside the try, which the catch then wraps.
            DAOMeta model = (DAOMeta)object;
            return model;
        } catch (Exception e) {
            // This catch wraps every exception, so a BusinessException raised remotely reaches the
            // caller only as the cause of a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * 根据hdrUnid查询chg数据
     */
    public DAOMeta queryChgByHdrUnid(Long hdrUnid, Map filter) {
        Class<?>[] pc = new Class<?>[2];
        Object[] po = new Object[2];
        pc[0] = Long.class;
        po[0] = hdrUnid;
        pc[1] = Map.class;
        po[1] = filter;

        try {
            // Identical to queryBkpByHdrUnid except for the remote method name; hdrUnid must stay
            // first and filter second so the types in pc line up with the values in po.
            Object object = invoke("KFF_Business", "custTariffMassUpdateManager", "queryChgByHdrUnid", pc, po, true, true, false);
            DAOMeta model = (DAOMeta)object;
            return model;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 更新数据
     */
    public void updateByJDO(Map data) {
        Class<?>[] pc = new Class<?>[1];
        Object[] po = new Object[1];
        pc[0] = Map.class;
        po[0] = data;

        try {
            // Any value the remote method returns is discarded; the caller learns only of failure,
            // as a RuntimeException.
            invoke("KFF_Business", "custTariffMassUpdateManager", "updateByJDO", pc, po, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 备份数据
     */
    public void bkpUpdateBySql(Map entityMap, String unid) {
        Class<?>[] pc = new Class<?>[2];
        Object[] po = new Object[2];
        pc[0] = Map.class;
        po[0] = entityMap;
        pc[1] = String.class;
        // unid travels as a String here, while updateHdrByJDO and the query methods take their id
        // as a Long.
        po[1] = unid;

        try {
            invoke("KFF_Business", "custTariffMassUpdateManager", "bkpUpdateBySql", pc, po, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 更新header表
     */
    public void updateHdrByJDO(Long id, String status, Date systime) {
        Class<?>[] pc = new Class<?>[3];
        Object[] po = new Object[3];
        pc[0] = Long.class;
        po[0] = id;
        pc[1] = String.class;
        po[1] = status;
        pc[2] = Date.class;
        // The order Long, String, Date must match po exactly, since each type slot describes the
        // value at the same index.
        po[2] = systime;

        try {
            invoke("KFF_Business", "custTariffMassUpdateManager", "updateHdrByJDO", pc, po, true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 格式化数据
     */
    public BigDecimal round(BigDecimal decimal, int digits) {
        Class<?>[] pc = new Class<?>[2];
        Object[] po = new Object[2];
        pc[0] = BigDecimal.class;
        po[0] = decimal;
        // Declared as Integer.class rather than int.class because po holds the autoboxed Integer
        // of digits, and the request carries the types from pc, not from the values.
        pc[1] = Integer.class;
        po[1] = digits;

        try {
            Object object = invoke("KFF_Business", "custTariffMassUpdateManager", "round", pc, po, true, true, false);
            BigDecimal model = (BigDecimal)object;
            return model;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 批量更新tariff
     */
    public Map massUpdateTrfs(Map filters, User user) throws BusinessException {
        Class<?>[] pc = new Class<?>[2];
        Object[] po = new Object[2];
        pc[0] = Map.class;
        po[0] = filters;
        pc[1] = User.class;
        po[1] = user;

        try {
            // Same request path as loadTariffs, differing only in the remote method name.
            Object object = invoke("KFF_Business", "custTariffMassUpdateManager", "massUpdateTrfs", pc, po, true, true, false);
            @SuppressWarnings("unchecked")
            Map model = (Map)object;
            return model;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 过滤运费
     */
    public List filterFrtChg(String unid, List rows) {
        Class<?>[] pc = new Class<?>[2];
        Object[] po = new Object[2];
        pc[0] = String.class;
        po[0] = unid;
        pc[1] = List.class;
        po[1] = rows;

        try {
            // The list comes back exactly as the remote side returned it, with no copy and no
            // check of element types.
            Object object = invoke("KFF_Business", "custTariffMassUpdateManager", "filterFrtChg", pc, po, true, true, false);
            @SuppressWarnings("unchecked")
            List model = (List)object;
            return model;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 计算百分比
     */
    public BigDecimal calPercentage(BigDecimal a, BigDecimal b, String type, boolean roundModel) {
        Class<?>[] pc = new Class<?>[4];
        Object[] po = new Object[4];
        pc[0] = BigDecimal.class;
        po[0] = a;
        pc[1] = BigDecimal.class;
        po[1] = b;
        pc[2] = String.class;
        po[2] = type;
        // The primitive roundModel is autoboxed into po, so its type is declared as the wrapper
        // Boolean.class.
        pc[3] = Boolean.class;
        po[3] = roundModel;

        try {
            Object object = invoke("KFF_Business", "custTariffMassUpdateManager", "calPercentage", pc, po, true, true, false);
            BigDecimal model = (BigDecimal)object;
            return model;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 计算总数
     */
    public BigDecimal calSum(BigDecimal a, String unid, String type, boolean roundModel) {
        Class<?>[] pc = new Class<?>[4];
        Object[] po = new Object[4];
        pc[0] = BigDecimal.class;
        po[0] = a;
        pc[1] = String.class;
        po[1] = unid;
        pc[2] = String.class;
        po[2] = type;
        pc[3] = Boolean.class;
        po[3] = roundModel;

        try {
            // Arguments go as amount, unid, type, roundModel; swapping unid and type would still
            // compile because both are Strings, so their order must be kept by hand.
            Object object = invoke("KFF_Business", "custTariffMassUpdateManager", "calSum", pc, po, true, true, false);
            BigDecimal model = (BigDecimal)object;
            return model;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 格式化rate
     */
    public BigDecimal roundRate(BigDecimal rrate, String type, boolean b) {
        Class<?>[] pc = new Class<?>[3];
        Object[] po = new Object[3];
        pc[0] = BigDecimal.class;
        po[0] = rrate;
        pc[1] = String.class;
        po[1] = type;
        pc[2] = Boolean.class;
        // Like roundModel elsewhere, b is boxed and declared as Boolean.class.
        po[2] = b;

        try {
            Object object = invoke("KFF_Business", "custTariffMassUpdateManager", "roundRate", pc, po, true, true, false);
            BigDecimal model = (BigDecimal)object;
            return model;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds one delegation request from the component, service and method names plus the pc/po
     * arrays, dispatches it, and turns the first response into either a return value or a thrown
     * exception.
     */
    private Object invoke(String componentName, String serviceName, String methodName,
                          final Class<?>[] pc, final Object[] po,
                          boolean isNeedLock, boolean isNeedTransaction, boolean beManagedTransaction) throws Exception {
        // 构造请求
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(pc);
        request.setParams(po);

        // The request reaches the event handler inside a map under the key "request".
        Map inParamMap = new HashMap<String, MKBServiceDelegationRequest>();
        inParamMap.put("request", request);

        // The flags are passed to doBusiness in the order isNeedLock, beManagedTransaction,
        // isNeedTransaction, which differs from this method's own parameter order.
        @SuppressWarnings("unchecked")
        List<MKBServiceDelegationResponse> responseLs =
            (List<MKBServiceDelegationResponse>)BusinessEventHelper.doBusiness("remote.invoker", inParamMap,
                                                                               isNeedLock, beManagedTransaction,
                                                                               isNeedTransaction);

        // Only the first response is used; a null or empty list and a null first entry all end in
        // the same RuntimeException message, so callers cannot tell these cases apart.
        if (responseLs != null && responseLs.size() > 0) {
            MKBServiceDelegationResponse res = responseLs.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bis = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bis);
                    // The filter limits which classes the stream may build while decoding the
                    // exception, and it has to be set before readObject to take effect.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Object e = ois.readObject();
                    // Throwing the decoded object lets a remote exception reach the public methods
                    // with its own type; an object that is not an Exception fails this cast with a
                    // ClassCastException instead.
                    throw (Exception)e;
                } else {
                    // A response without exception bytes counts as success, and a null return
                    // object is passed back as null.
                    return res.getReturnObj();
                }
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
