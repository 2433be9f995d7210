package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Read and update rights of one owner on a selling tariff (1 = allowed); owner "*" stands for every owner.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "ccright", pk = "cchdrunid,ownerid")
public class CcrightPO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	// header id
	private Long cchdrunid;
	/**
	 * Together with cchdrunid this forms the key, so there is at most one rights row per owner and
	 * tariff. The owner "*" covers every owner.
	 */
	private String ownerid;
	private Integer canread;
	private Integer canupdate;
	private String grantby;
}
