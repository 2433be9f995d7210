/*
 * Stores the printed output as electronic documents. audit looks up the form's doctype and access
 * control in SYFORMSETUP by formid and stamps them, with the record's key, onto each entry of the
 * "edoc" list inside formInfo's edocmeta map. It then passes edocmeta to EDoc.addEDoc inside the
 * current user's UserTransactionBMT.
 */
package com.talsalia.framework.printservice.audit.impl;

import com.dormerex.als.server.common.jobdoc.business.EDoc;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.server.report.action.FormIdFromSyformsetup;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.audit.PrintServiceAuditService;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditAppException;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditRuntimeException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.transaction.SystemException;

public class PrintServiceAuditEdocintergration implements PrintServiceAuditService {

    private static ALSLogger logger = ALSLogger.getLogger(PrintServiceAuditEdocintergration.class);

    public void audit(String sourceEntity, PrimaryKeyMeta pkValues, Map formInfo, Map postAction)
            throws PrintServiceAuditAppException, PrintServiceAuditRuntimeException {
        Map edocmeta = (Map) formInfo.get("edocmeta");
        // intent is to get the doctype from SYFORMSETUP,so we pass formId to can query this table
        Map input = new HashMap();
        input.put("formid", formInfo.get("formid"));
        // Uses the first SYFORMSETUP row for the form; an empty result makes get(0) throw.
        Map info = (Map) FormIdFromSyformsetup.queryFormInfo(input).get(0);
        String accesscontrol = (String) info.get("accesscontrol");
        // Empty access control becomes "ALL"; "ALL" stays as is; any other value is wrapped in
        // pipes, so "HR" becomes "|HR|".
        if (StringUtil.isEmpty(accesscontrol)) {
            accesscontrol = "ALL";
        } else {
            if (!"ALL".equals(accesscontrol)) {
                accesscontrol = "|" + accesscontrol + "|";
            }
        }
        // The caller's entry maps are changed in place, even when no transaction is available
        // afterwards.
        List dataLst = (List) edocmeta.get("edoc");
        for (int i = 0; i < dataLst.size(); i++) {
            Map datamap = (Map) dataLst.get(i);
            // refunid is a one-element Long array holding the first key value, which must be a
            // Long or the cast fails.
            datamap.put("refunid", new Long[]{(Long) pkValues.getPkvalue()[0]});
            datamap.put("doctype", info.get("doctype"));// doctype queried from SYFORMSETUP goes into edocmeta
            datamap.put("accesscontrol", accesscontrol);
        }
        EDoc add = new EDoc();

        UserTransactionBMT transction = UserLocalForServer.getUser().getUserTransactionBMT();
        // Without a transaction for the current user, nothing is stored.
        if (transction != null) {
            try {
                transction.begin();
                add.addEDoc(edocmeta);
                transction.commit();
            } catch (Exception e) {
                // On failure the work is rolled back and the original exception is rethrown as
                // PrintServiceAuditRuntimeException. A failed rollback is only logged, and the
                // message and stack logged are those of the original exception.
                try {
                    transction.rollback();
                } catch (SystemException e1) {
                    logger.logError(e.getMessage(), e);
                }
                throw new PrintServiceAuditRuntimeException(e);
            }
        }
    }

}
