package com.talsalia.mkernel.numsys.impl.als;

import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.talsalia.mkernel.numsys.NumberingService;
import com.talsalia.mkernel.numsys.exceptions.NumberServiceException;
import com.talsalia.mkernel.utilities.ClassUtilities;

import org.apache.commons.beanutils.ConvertUtils;

/**
 * Server side of the numbering service unidGenerationServiceImpl (UnidGeneratorServiceImpl is its
 * client stub): the next unid of a document type, from FMUnidHelper. DAOPersistenceProviderImpl
 * calls it for a key field whose ORM mapping names it (ng_type), as generateNumber(document type,
 * ns_key, java type of the field, the object being inserted); the unid comes back in that type.
 */
public class UnidGeneratorServiceServerImpl implements NumberingService {

	public Object generateNumber(String instanceKey, String manageMode, String username, Object param)
			throws NumberServiceException {
		Long unid;
		try {
			unid = FMUnidHelper.getUnid(instanceKey);
		} catch (GenericServiceException e) {
			// The helper's failure is passed on wrapped, as the service's own exception.
			throw new NumberServiceException(e);
		}
		// The third argument is read as the type name of the field. An empty or unknown name gives
		// null, and the Long is returned as it is.
		Class type = ClassUtilities.getPrimitiveClass(username);
		// A primitive class never matches a Long instance, so "long" or "int" goes through the
		// text, e.g. unid 42 becomes Integer 42.
		if (type == null || type.isInstance(unid)) {
			return unid;
		}
		return ConvertUtils.convert(unid.toString(), type);
	}
}
