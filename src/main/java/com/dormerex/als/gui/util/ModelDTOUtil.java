package com.dormerex.als.gui.util;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.MessageHelper;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.persistence.GenericCRUDService;
import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * Moves data between the models of the plug-ins and the DTOs of the services: a DTO is a bean
 * whose properties hold values, other DTOs and arrays of DTOs (the records of its child tables);
 * in a model these are Maps and lists of row models of the same property names.
 * <p>
 * The DTO a model gives is incremental: each record ({@link GenericPersistenceObject}) carries the
 * status of its change against the DTO the model was loaded from, "I" new, "U" changed (with the
 * changed fields), "D" removed (the removed records are added to the arrays), none unchanged. The
 * records are matched by their key properties (the pk of their {@link PersistenceMeta}).
 */
public class ModelDTOUtil {

	private ModelDTOUtil() {
	}

	/**
	 * The DTO of the key, found by the service of the DTO class ("BuyingTariffDto" is served by
	 * "buyingTariffManager"): a DTO holding the key values is the key the service finds by.
	 */
	public static Object getDataByPK(PrimaryKey pk, Class dtoClass) throws AppException {
		// "BuyingTariffDto" loses "Dto" to give "BuyingTariff", then becomes
		// "buyingTariffManager". A name without the suffix, such as "Port", gives "portManager".
		String name = dtoClass.getSimpleName();
		if (name.endsWith("Dto")) {
			name = name.substring(0, name.length() - 3);
		}
		name = Character.toLowerCase(name.charAt(0)) + name.substring(1) + "Manager";
		Object service = MKernelBusFactory.getBus().getService(name);
		// This is also thrown when the bus has no service of that name.
		if (!(service instanceof GenericCRUDService)) {
			throw new AppException("No service " + name + " finds " + dtoClass.getName());
		}
		// The key values become a DTO of the same class. Values without a matching property are
		// dropped.
		Object key = toObject(pk.getKeyValues(), dtoClass);
		try {
			return ((GenericCRUDService) service).find((Serializable) key);
		} catch (AppException e) {
			throw e;
		} catch (Throwable e) {
			throw new AppException(e.getMessage(), e);
		}
	}

	/** The incremental DTO of the model (see the class comment). */
	public static Object getDto(MapBasedModel model, Class dtoClass) {
		// The values are taken first, then the statuses are marked against the model's original.
		Object dto = convertModelToObject(model, dtoClass, null);
		// When the model keeps no original, every record is marked "I".
		markChanges(dto, model.exportOrigDto());
		return dto;
	}

	/**
	 * The bean of the class holding the model's values.
	 *
	 * @param fields the top properties taken; null for all
	 */
	public static Object convertModelToObject(MapBasedModel model, Class clazz, List fields) {
		return toObject(model.collectValuesAsMap(fields, null), clazz);
	}

	/** The values of the bean's properties; DTOs become Maps, arrays of DTOs Lists of Maps. */
	public static Map getMapFromObject(Object bean) {
		Map map = new LinkedHashMap();
		if (bean == null) {
			return map;
		}
		// Only read-write properties are copied. A getter that throws drops that property rather
		// than the whole map.
		for (Iterator it = PropertyManager.getReadWriteProperties(bean.getClass(), null).iterator(); it.hasNext();) {
			String name = (String) it.next();
			Object value;
			try {
				value = PropertyManager.get(bean, Selector.fromString(name));
			} catch (RuntimeException e) {
				continue;
			}
			map.put(name, toMapValue(value));
		}
		return map;
	}

	/** Puts the bean's values into the model. */
	public static void convertObjectToModel(Object bean, MapBasedModel model) {
		model.importValuesFromMap(getMapFromObject(bean));
	}

	/** Shows the DTO in the model, which keeps it as the DTO its changes are told against. */
	public static void loadDtoToModel(Object dto, MapBasedModel model) {
		model.importValuesFromMap(getMapFromObject(dto), MapBasedModel.IMPORT_ALL, false);
		model.importDto(dto);
	}

	/**
	 * Shows the DTO in the model with its records marked with the status; status "I" makes them
	 * copies to be inserted as new records, without their keys.
	 *
	 * @param withChildren true: the child records too; false: the top record only
	 */
	public static void loadDtoToModel(Object dto, MapBasedModel model, boolean withChildren, String status) {
		Map map = getMapFromObject(dto);
		// The statuses go into the Map before the import, so the models get "_status" along with
		// the values.
		mark(map, dto == null ? null : dto.getClass(), withChildren, status);
		model.importValuesFromMap(map, MapBasedModel.IMPORT_ALL, false);
		// With "I" no original is kept, so getDto marks every record new. The keys nulled in mark
		// keep the copies from reusing the source keys.
		model.importDto(GenericPersistenceObject.INSERT.equals(status) ? null : dto);
	}

	/** Shows the DTO a save gave back (with its new keys) in the model, as its new original. */
	public static void saveDtoToModel(Object dto, MapBasedModel model) {
		// This is the same as loadDtoToModel(dto, model).
		loadDtoToModel(dto, model);
	}

	/**
	 * True when no field the list names is blank; the blank ones get marked in the model and named
	 * in a message (as their paths, rows' fields under their list's name).
	 */
	public static boolean validNotBlankFields(MapBasedModel model, List cannotBlankFields) {
		// Collecting with the list marks the blank required fields as errors in the model and its
		// rows. The values collected are not used.
		model.collectValuesAsMap(null, cannotBlankFields);
		Set names = new LinkedHashSet();
		// The identity map keeps a model reached twice, or through a cycle, from being visited
		// again. The set keeps first-found order without duplicates.
		blankNames(model, "", names, new java.util.IdentityHashMap());
		if (!names.isEmpty()) {
			MessageHelper.showDirectMessage(MessageHelper.getMessage("MSG_REQUIRED_FIELDS", null) + " "
					+ StringUtils.join(names.iterator(), ", "));
		}
		return names.isEmpty();
	}

	/** Adds the paths of the fields of the model and the models and rows below it marked blank. */
	private static void blankNames(MapBasedModel model, String prefix, Set names, Map seen) {
		// put returns the earlier value, which is non-null once the model has been seen.
		if (seen.put(model, model) != null) {
			return;
		}
		for (Iterator it = model.getErrorFields().entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			if (MapBasedModel.CANNOT_BLANK.equals(e.getValue())) {
				// Example: a blank "name" in a row of "edoclist" is named "edoclist.name".
				names.add(prefix + e.getKey());
			}
		}
		for (Iterator it = model.findSubListModels().entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			for (Iterator rows = ((List) e.getValue()).iterator(); rows.hasNext();) {
				Object row = rows.next();
				if (row instanceof MapBasedModel) {
					blankNames((MapBasedModel) row, prefix + e.getKey() + ".", names, seen);
				}
			}
		}
	}

	// ------------------------------------------------------------------ conversion

	private static boolean isBean(Object value) {
		// Anything outside java.* that is not an array or an enum counts as a DTO, so a
		// java.util.Date stays a plain value.
		return value != null && !value.getClass().isArray() && !value.getClass().isPrimitive()
				&& !value.getClass().getName().startsWith("java.") && !(value instanceof Enum);
	}

	private static Object toMapValue(Object value) {
		// Arrays of primitives, such as byte[], are kept as they are. Other arrays become Lists
		// whose beans become Maps.
		if (value != null && value.getClass().isArray() && !value.getClass().getComponentType().isPrimitive()) {
			List rows = new ArrayList();
			for (int i = 0; i < Array.getLength(value); i++) {
				Object row = Array.get(value, i);
				rows.add(isBean(row) ? getMapFromObject(row) : row);
			}
			return rows;
		}
		return isBean(value) ? getMapFromObject(value) : value;
	}

	private static Object newInstance(Class type) {
		try {
			// The type needs a no-argument constructor. A failure becomes an
			// IllegalArgumentException.
			return type.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot create " + type.getName(), e);
		}
	}

	/** A bean of the type holding the values of the map (names matched without regard to case). */
	private static Object toObject(Map map, Class type) {
		Object bean = newInstance(type);
		Map byName = new LinkedHashMap();
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			// Keys are lower-cased. If two keys differ only by case, the later one in iteration
			// order wins.
			byName.put(String.valueOf(e.getKey()).toLowerCase(), e.getValue());
		}
		for (Iterator it = PropertyManager.getReadWriteProperties(type, null).iterator(); it.hasNext();) {
			String name = (String) it.next();
			// A property without a key keeps the bean's initial value. A key present with a null
			// value sets null.
			if (!byName.containsKey(name.toLowerCase())) {
				continue;
			}
			Object value = byName.get(name.toLowerCase());
			Class propType = PropertyManager.getPropertyType(type, name);
			try {
				PropertyManager.set(bean, Selector.fromString(name), toBeanValue(value, propType));
			} catch (RuntimeException e) {
				// a value the property cannot take is left out
			}
		}
		return bean;
	}

	private static Object toBeanValue(Object value, Class type) {
		if (value == null || type == null) {
			return value;
		}
		// A Collection for an array property becomes an array of the component type, each element
		// converted the same way.
		if (type.isArray() && value instanceof Collection) {
			Class component = type.getComponentType();
			Object array = Array.newInstance(component, ((Collection) value).size());
			int i = 0;
			for (Iterator it = ((Collection) value).iterator(); it.hasNext(); i++) {
				Array.set(array, i, toBeanValue(it.next(), component));
			}
			return array;
		}
		// A Map for a bean property becomes a bean. A property typed as Map takes the Map as it
		// is.
		if (value instanceof Map && !Map.class.isAssignableFrom(type)) {
			return toObject((Map) value, type);
		}
		// Any other value is converted by PropertyManager to the property type.
		return PropertyManager.convert(value, type);
	}

	// ------------------------------------------------------------------ statuses

	private static List keyNames(Class type) {
		PersistenceMeta meta = type == null ? null : (PersistenceMeta) type.getAnnotation(PersistenceMeta.class);
		List names = new ArrayList();
		if (meta != null) {
			// pk names the keys separated by commas or dots, ignoring spaces around them: "jobid,
			// seqno" gives [jobid, seqno]. remove drops one empty name, such as the one a leading
			// comma gives.
			names.addAll(Arrays.asList(meta.pk().split("\\s*[,.]\\s*")));
			names.remove("");
		}
		return names;
	}

	private static void mark(Map record, Class type, boolean withChildren, String status) {
		if (record == null) {
			return;
		}
		// The status goes under "_status". With "I" the key properties are also set to null, so
		// the insert gets new keys.
		record.put("_status", status);
		if (GenericPersistenceObject.INSERT.equals(status)) {
			for (Iterator it = keyNames(type).iterator(); it.hasNext();) {
				record.put(it.next(), null);
			}
		}
		// Without a type the children cannot be typed, so they stay unmarked.
		if (!withChildren || type == null) {
			return;
		}
		for (Iterator it = record.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Class propType = PropertyManager.getPropertyType(type, String.valueOf(e.getKey()));
			// For an array property the row type is the component type, so Foo[] gives Foo.
			Class rowType = propType != null && propType.isArray() ? propType.getComponentType() : propType;
			if (e.getValue() instanceof List) {
				for (Iterator rows = ((List) e.getValue()).iterator(); rows.hasNext();) {
					Object row = rows.next();
					if (row instanceof Map) {
						mark((Map) row, rowType, true, status);
					}
				}
			} else if (e.getValue() instanceof Map) {
				mark((Map) e.getValue(), rowType, true, status);
			}
		}
	}

	private static void setStatus(Object record, String status, String[] modifiedFields) {
		// Records that are not GenericPersistenceObject stay unmarked.
		if (record instanceof GenericPersistenceObject) {
			((GenericPersistenceObject) record).set_status(status);
			((GenericPersistenceObject) record).setModifiedFields(modifiedFields);
		}
	}

	/** Marks the record and its children against the original record (null: all new). */
	private static void markChanges(Object now, Object orig) {
		if (now == null) {
			return;
		}
		List modified = new ArrayList();
		for (Iterator it = PropertyManager.getReadWriteProperties(now.getClass(), null).iterator(); it.hasNext();) {
			String name = (String) it.next();
			// The status fields themselves are not compared.
			if ("_status".equals(name) || "modifiedFields".equals(name)) {
				continue;
			}
			Selector sel = Selector.fromString(name);
			Object value = PropertyManager.get(now, sel);
			Object old = orig == null ? null : PropertyManager.get(orig, sel);
			// An array of records is replaced by the marked array, which grows by the removed
			// rows.
			if (value != null && value.getClass().isArray() && isRecordArray(value.getClass())) {
				PropertyManager.set(now, sel, markRows(value, old));
			} else if (isBean(value)) {
				// A child record is compared with the original child only when that is a bean.
				// Otherwise the child is marked new.
				markChanges(value, isBean(old) ? old : null);
			} else if (orig != null && !same(value, old)) {
				modified.add(name);
			}
		}
		if (orig == null) {
			setStatus(now, GenericPersistenceObject.INSERT, null);
		} else if (!modified.isEmpty()) {
			setStatus(now, GenericPersistenceObject.UPDATE, (String[]) modified.toArray(new String[modified.size()]));
		} else {
			// An unchanged record gets a null status, which clears any status it carried.
			setStatus(now, null, null);
		}
	}

	private static boolean isRecordArray(Class arrayType) {
		// Arrays with a java.* or primitive component are plain values, compared as a whole by
		// same().
		Class c = arrayType.getComponentType();
		return !c.isPrimitive() && !c.getName().startsWith("java.");
	}

	/** The rows marked against the original rows, followed by the original rows removed ("D"). */
	private static Object markRows(Object rows, Object origRows) {
		List removed = new ArrayList();
		// This starts with every original row. Each matched row is taken out, so the ones left are
		// the removed rows.
		if (origRows != null && origRows.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(origRows); i++) {
				removed.add(Array.get(origRows, i));
			}
		}
		int length = Array.getLength(rows);
		for (int i = 0; i < length; i++) {
			Object row = Array.get(rows, i);
			Object match = null;
			// A null row takes no match. Each original row matches at most one current row.
			for (Iterator it = removed.iterator(); it.hasNext() && row != null;) {
				Object candidate = it.next();
				if (sameKey(row, candidate)) {
					match = candidate;
					it.remove();
					break;
				}
			}
			// A row with no match gets null and is marked "I".
			markChanges(row, match);
		}
		if (removed.isEmpty()) {
			return rows;
		}
		// Example: 3 current rows and 1 original row gone give an array of 4, with the removed row
		// last and marked "D".
		Object all = Array.newInstance(rows.getClass().getComponentType(), length + removed.size());
		System.arraycopy(rows, 0, all, 0, length);
		for (int i = 0; i < removed.size(); i++) {
			Object row = removed.get(i);
			setStatus(row, GenericPersistenceObject.DELETE, null);
			Array.set(all, length + i, row);
		}
		return all;
	}

	private static boolean sameKey(Object a, Object b) {
		// Only records of exactly the same class can match.
		if (b == null || a.getClass() != b.getClass()) {
			return false;
		}
		List keys = keyNames(a.getClass());
		// Without a declared pk no row matches, so every row becomes "I" and every original row
		// "D".
		if (keys.isEmpty()) {
			return false;
		}
		for (Iterator it = keys.iterator(); it.hasNext();) {
			Selector sel = Selector.fromString((String) it.next());
			Object ka = PropertyManager.get(a, sel);
			// A null key on the current row never matches, so new rows without keys stay "I".
			if (ka == null || !same(ka, PropertyManager.get(b, sel))) {
				return false;
			}
		}
		return true;
	}

	private static boolean same(Object a, Object b) {
		if (a == null || b == null) {
			return a == b;
		}
		if (a instanceof Number && b instanceof Number) {
			// Numbers compare by value across types and scales: Integer 5 equals Long 5, and 1.50
			// equals 1.5.
			return new java.math.BigDecimal(a.toString()).compareTo(new java.math.BigDecimal(b.toString())) == 0;
		}
		if (a.getClass().isArray() && b.getClass().isArray()) {
			// Wrapping lets deepEquals compare arrays of any type, primitive ones included,
			// element by element.
			return Arrays.deepEquals(new Object[] { a }, new Object[] { b });
		}
		return a.equals(b);
	}
}
