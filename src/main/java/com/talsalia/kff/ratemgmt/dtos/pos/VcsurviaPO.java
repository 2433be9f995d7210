/*
 * Holds one via point of a VcsurPO surcharge row in the vcsurvia table: a city, a country and an
 * optional zone. It is keyed by vchdrunid, vcsursno and sno, where the first two repeat the parent
 * row's key and sno, marked with Sno, numbers the via points within that parent. The accessors
 * only store and return values.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;

/**
 * Kosten Zuschläge Via City and Country
 */
@PersistenceMeta(tableName="vcsurvia", pk="vchdrunid,vcsursno,sno")
public class VcsurviaPO extends GenericPersistenceObject implements Serializable {
    private static final long serialVersionUID = -4725826774306014477L;
    /**
     * Together with vcsursno, this points back to the owning VcsurPO row.
     */
    private Long vchdrunid;
    // Vcsur sno
    private Integer vcsursno;
    // via sno
    @Sno
    private Integer sno;
    // via city
    private String viacity;
    //via country
    private String viactry;
    /**
     * byviazone adds a zone or province to the via city and country, in the same way the by...zone
     * fields do on VcsurPO. No check ties it to the other two fields, so any of the three may be
     * null on its own.
     */
    private String byviazone;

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

    public String getViacity() {
        return viacity;
    }

    public void setViacity(String viacity) {
        this.viacity = viacity;
    }

    public String getViactry() {
        return viactry;
    }

    public void setViactry(String viactry) {
        this.viactry = viactry;
    }

    public String getByviazone() {
        return byviazone;
    }

    public void setByviazone(String byviazone) {
        this.byviazone = byviazone;
    }
}
