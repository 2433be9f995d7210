package com.dormerex.als.service;

import com.dormerex.als.meta.SYDocMeta;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub SYDocManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface SYDocManager {

    Map addSydoc(String tcnCode, String docCode, Map syDoc);

    void dropSydoc(Map syDoc);

    void updateSydoc(Map syDoc);

    Map findSydocByPK(Map pkMap);

    /**
     * Takes and returns a Map, like addSydoc.
     */
    Map upload(Map sydoc);

    List download(List docs);

    /**
     * Unlike the Map-based methods, this one takes every value as its own argument, along with the
     * document metas.
     */
    Long backendUpload(String documentName, String documentType, SYDocMeta[] metas, String fileName, Date expireDate, String user, String filePath);
}
