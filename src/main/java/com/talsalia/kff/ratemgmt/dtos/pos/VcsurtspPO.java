/*
 * Holds one transshipment port, a city and country pair, from the vcsurtsp table, under a VcsurPO
 * surcharge row. It is keyed by vchdrunid, vcsursno and sno: the first two repeat the parent row's
 * vchdrunid and sno, and sno, marked with Sno, numbers the ports within that parent. The accessors
 * only store and return values.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;

/**
 * Kosten Zuschläge Transhipment ports
 */
@PersistenceMeta(tableName="vcsurtsp", pk="vchdrunid,vcsursno,sno")
public class VcsurtspPO extends GenericPersistenceObject implements Serializable {
    private static final long serialVersionUID = -8811941099818125820L;
    /**
     * Together with vcsursno, this refers back to the VcsurPO row that owns the port.
     */
    private Long vchdrunid;
    // Vcsur sno
    private Integer vcsursno;
    // Transshipment sno
    @Sno
    private Integer sno;
    // TSP City
    private String tspcity;
    // TSP Country
    private String tspctry;

    public Long getVchdrunid() {
        return vchdrunid;
    }

    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    public Integer getVcsursno() {
        return vcsursno;
    }

    public void setVcsursno(Integer vcsursno) {
        this.vcsursno = vcsursno;
    }

    public Integer getSno() {
        return sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

    public String getTspcity() {
        return tspcity;
    }

    public void setTspcity(String tspcity) {
        this.tspcity = tspcity;
    }

    public String getTspctry() {
        return tspctry;
    }

    public void setTspctry(String tspctry) {
        this.tspctry = tspctry;
    }
}
