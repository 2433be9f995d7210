package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Sno;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * A customer a commodity group of a buying tariff applies to; keyed to the vccomm row by vchdrunid and vccommsno.
 */
@Setter
@Getter
@PersistenceMeta(tableName = "vccommcustomer", pk = "vchdrunid,vccommsno,sno")
public class VccommcustomerPO extends GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long vchdrunid;
	/**
	 * This is the sno of the parent vccomm row. Together with vchdrunid it names the commodity
	 * group, and sno numbers the customers within that group.
	 */
	private Integer vccommsno;
	@Sno
	private Integer sno;
	private String customer;
}
