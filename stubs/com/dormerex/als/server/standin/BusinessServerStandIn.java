package com.dormerex.als.server.standin;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.persistence.annotation.CreateBy;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN for the business server, which is not in this repository (the services behind the
 * remote stubs, e.g. KFF_Business.countryManager). "remote.invoker" hands it each request whose
 * service the bus holds only as a stub, with the stub's method.
 * <p>
 * Plain, generic and in memory: one list of records per service, answering only from what it was
 * given. The verb that starts the method name decides:
 * <ul>
 * <li>add / insert / save / create / upload: the records given (Map, List of Maps, or a bean) are stored;
 * one without "unid" gets the next one (one kept in a table, see below: the table's next key from
 * FMUnidHelper). A record whose unid is stored already is refused, except
 * by save, which puts it in the place of the stored one. A record without unid given to save or
 * upload takes the place of the stored records that hold all the plain values it sets (one that
 * sets none replaces nothing), so a design deployed again under its path is stored once. The rows
 * a record holds (arrays or Lists of beans or Maps) that are marked removed ("_status" "D",
 * {@link GenericPersistenceObject#DELETE}) are left out of it.</li>
 * <li>update / modify: the records with the same unid (without unid: with the same values of all
 * given fields) take the given values; none found is refused.</li>
 * <li>delete / remove: those records are dropped.</li>
 * <li>any other verb (find, get, load, search, query, list ...) reads: the records that agree with
 * the given Map (fields the record lacks are not compared) and contain every plain value given.</li>
 * </ul>
 * A record or row becomes a bean by property names taken case-insensitively, as a table's columns
 * are, read and written (a bean's partyidCreateby is the column partyidcreateby).
 * <p>
 * The answer takes the shape of the declared return type: nothing for void, the first record for a
 * Map or a bean, all of them for a List, an array (not byte[]) or a PageRecord (one page), whether
 * there are any for a boolean, and for a plain value, a byte[] too, the field the method names
 * (getVesselID: "vesselid") or, for a method about a count, their number, else null (zero or false
 * for a primitive, no bytes for a byte[]). Refusals raise the first AppException type the method declares.
 * <p>
 * A read given one bean and declared to return the bean's type, whose bean holds empty Lists of
 * beans (List&lt;X&gt;), answers a copy of that bean with each such List filled with the stored
 * rows of the kind whose rows, with their records' fields, share most property names with X, of
 * the kinds whose rows by themselves share more of them than their records do (none: the List
 * stays empty, so a tariff's rights are no freight rows): the kinds are the rows the records of
 * each service of the same component hold under one name (arrays or Lists of beans or Maps), a
 * row taking its record's plain fields for those it leaves empty. The rows kept are those that
 * agree with the bean's plain values of the same names (fields a row lacks are not compared);
 * each becomes an X by property names, the array properties (not byte[], a plain value) it gives
 * nothing for empty.
 * <p>
 * A read declared to return a bean that finds nothing stored answers: given one bean of that type
 * that holds the key of the table its class names (see below), the table's row of that key, its
 * columns as the bean's values (no row: null); given any other bean of that type, a copy of it
 * (the key asked for; a search gets its criteria back, its result lists as given); either with the
 * array properties nothing filled empty, as rows are above: the rights of a tariff, asked for by
 * its key, are the tariff's header with no rights at first (not null); a load or get of a bean
 * other than the one it names (e.g. loadChargeBreakPoints declared to return a
 * RateMgmtChargeBreakPointDto, not loadQueryMeta a QueryMeta) a new bean of the declared type
 * (none where it cannot be made: an interface, no public constructor without arguments); else
 * null.
 * <p>
 * A record given as a bean whose class names its table (PersistenceMeta, on the class or a
 * superclass) that the database has (TableMetaPool) is kept in step there, in the transaction of
 * the call: when it is stored or changed its plain values that are set go under the table's
 * columns (the row of its key inserted, or updated); when it is deleted the row of its key is
 * deleted. The rows it holds are not written; tables the database lacks are left alone.
 * <p>
 * Numbering, what the server makes when it writes, by the persistence annotations: a record
 * stored without unid, and each new row it holds at any depth, a row whose field marked Sno is
 * empty (it gets one more than the highest of its list, 1 for the first, as SNOHelperForServer),
 * fill their empty fields marked Return(ReturnPolicy.INSERT): one marked CreateBy with the user,
 * a date with the time, any other text with the number "TABLE-key": the table the class names in
 * capitals (else its simple name), the record's unid and the snos of the rows down to it (a
 * tariff VCHDR-12, its first surcharge VCSUR-12-1, that surcharge's first rate VCSURRATE-12-1-1).
 */
public class BusinessServerStandIn {

	private static final BusinessServerStandIn INSTANCE = new BusinessServerStandIn();

	private final Map stores = new HashMap();

	private long lastUnid = 0;

	public static BusinessServerStandIn getInstance() {
		return INSTANCE;
	}

	public synchronized Object invoke(MKBServiceDelegationRequest request, Method method) throws Exception {
		String key = request.getComponentName() + "." + request.getServiceName();
		List store = (List) stores.get(key);
		if (store == null) {
			store = new ArrayList();
			stores.put(key, store);
		}
		Object[] args = request.getParams() == null ? new Object[0] : request.getParams();
		List given = new ArrayList();
		List values = new ArrayList();
		// record given -> the class of the bean it was given as
		Map classes = new IdentityHashMap();
		for (int i = 0; i < args.length; i++) {
			collect(args[i], given, values, classes);
		}
		String verb = verb(method.getName());
		List answer = new ArrayList();
		if (is(verb, "add", "insert", "save", "create") || verb.equals("upload")) {
			for (Iterator it = given.iterator(); it.hasNext();) {
				Map from = (Map) it.next();
				Class type = (Class) classes.get(from);
				String table = table(type);
				Map record = withoutRemoved(from);
				if (record.get("unid") == null) {
					Map plain = present(record, true);
					if (is(verb, "save", "upload") && !plain.isEmpty()) {
						// saved again without key: in the place of the stored ones with the same plain values
						store.removeAll(identify(store, plain));
					}
					record.put("unid", table == null ? Long.valueOf(++lastUnid) : FMUnidHelper.getUnid(table));
					produce(record, type, String.valueOf(record.get("unid")));
				} else if (!identify(store, record).isEmpty()) {
					if (!verb.equals("save")) {
						throw refusal(method, "MSG_RECORD_EXISTS", record.get("unid"));
					}
					// save: insert or update, as a save of a loaded record means
					store.removeAll(identify(store, record));
				}
				number(record, String.valueOf(record.get("unid")), Collections.newSetFromMap(new IdentityHashMap()));
				keep(table, record);
				store.add(record);
				answer.add(record);
			}
		} else if (is(verb, "update", "modify")) {
			for (Iterator it = given.iterator(); it.hasNext();) {
				Map from = (Map) it.next();
				Map changes = withoutRemoved(from);
				List found = identify(store, changes);
				if (found.isEmpty()) {
					throw refusal(method, "MSG_RECORD_NOT_FOUND", changes.get("unid"));
				}
				for (Iterator f = found.iterator(); f.hasNext();) {
					Map record = (Map) f.next();
					record.putAll(changes);
					keep(table((Class) classes.get(from)), record);
				}
				answer.addAll(found);
			}
		} else if (is(verb, "delete", "remove")) {
			for (Iterator it = given.iterator(); it.hasNext();) {
				Map from = (Map) it.next();
				String table = table((Class) classes.get(from));
				PersistenceManager rows = table == null ? null : PersistenceFactory.getPersistenceInstance(table);
				if (rows != null && rows.findByPK(from) != null) {
					rows.delete(from);
				}
				answer.addAll(identify(store, from));
			}
			if (given.isEmpty() && !values.isEmpty()) {
				answer.addAll(find(store, null, values));
			}
			store.removeAll(answer);
		} else {
			Object filled = withRows(method, args, request.getComponentName());
			if (filled != null) {
				return filled;
			}
			answer = find(store, given.isEmpty() ? null : (Map) given.get(0), values);
			if (answer.isEmpty() && (filled = unheld(method, args)) != null) {
				return filled;
			}
		}
		return shape(method, answer);
	}

	/**
	 * The bean given to a read declared to return its type, with its empty Lists of beans filled
	 * (see the class comment); null when the bean holds none.
	 */
	private Object withRows(Method method, Object[] args, String component) throws Exception {
		if (args.length != 1 || args[0] == null || args[0].getClass() != method.getReturnType()) {
			return null;
		}
		Map given = toMap(args[0]);
		Map criteria = present(given, true);
		Object answer = null;
		PropertyDescriptor[] properties = Introspector.getBeanInfo(args[0].getClass(), Object.class).getPropertyDescriptors();
		for (int i = 0; i < properties.length; i++) {
			Method getter = properties[i].getReadMethod();
			Object list = given.get(properties[i].getName());
			Class type = getter == null ? null : elementType(getter.getGenericReturnType());
			if (type == null || isPlain(type) || properties[i].getWriteMethod() == null || !(list instanceof List)
					|| !((List) list).isEmpty()) {
				continue;
			}
			if (answer == null) {
				answer = toValue(args[0].getClass(), given);
			}
			properties[i].getWriteMethod().invoke(answer, new Object[] { rowsOf(type, component, criteria) });
		}
		return answer;
	}

	/**
	 * The answer of a read of a bean that finds nothing stored (see the class comment); null for
	 * none.
	 */
	private static Object unheld(Method method, Object[] args) throws Exception {
		Class type = method.getReturnType();
		if (args.length == 1 && args[0] != null && args[0].getClass() == type) {
			Map given = toMap(args[0]);
			String table = table(type);
			Map row = table == null || !present(given, false).keySet().containsAll(
					TableMetaPool.getInstance().loadTableMeta(table).getPkNames()) ? given
					: PersistenceFactory.getPersistenceInstance(table).findByPK(given);
			return row == null ? null : withEmptyArrays(toValue(type, row));
		}
		if (!is(verb(method.getName()), "load", "get") || isPlain(type) || type.isArray() || type == PageRecord.class
				|| type.isAssignableFrom(HashMap.class) || type.isAssignableFrom(ArrayList.class)
				|| field(method.getName()).equalsIgnoreCase(type.getSimpleName())) {
			return null;
		}
		try {
			return type.getConstructor().newInstance();
		} catch (Exception none) {
			// an interface, or no public constructor without arguments
			return null;
		}
	}

	/** the X of a List&lt;X&gt; */
	private static Class elementType(Type type) {
		if (type instanceof ParameterizedType && List.class == ((ParameterizedType) type).getRawType()) {
			Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
			return element instanceof Class ? (Class) element : null;
		}
		return null;
	}

	/** the stored rows of the component that become the elements of a List of the type */
	private List rowsOf(Class type, String component, Map criteria) throws Exception {
		// kind -> { its rows' property names, its rows with their records' fields, their records' names }
		Map kinds = new LinkedHashMap();
		for (Iterator s = stores.entrySet().iterator(); s.hasNext();) {
			Map.Entry store = (Map.Entry) s.next();
			if (!String.valueOf(store.getKey()).startsWith(component + ".")) {
				continue;
			}
			for (Iterator r = ((List) store.getValue()).iterator(); r.hasNext();) {
				Map record = (Map) r.next();
				for (Iterator e = record.entrySet().iterator(); e.hasNext();) {
					Map.Entry entry = (Map.Entry) e.next();
					List rows = rows(entry.getValue());
					for (int i = 0; rows != null && i < rows.size(); i++) {
						Map row = rows.get(i) instanceof Map ? (Map) rows.get(i) : toMap(rows.get(i));
						Map merged = present(record, true);
						merged.putAll(present(row, false));
						addRow(kinds, entry.getKey(), row.keySet(), record.keySet(), merged);
					}
				}
			}
		}
		Set names = new HashSet();
		PropertyDescriptor[] properties = Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors();
		for (int i = 0; i < properties.length; i++) {
			names.add(properties[i].getName());
		}
		Object[] best = null;
		int most = 0;
		for (Iterator it = kinds.values().iterator(); it.hasNext();) {
			Object[] kind = (Object[]) it.next();
			Set own = new HashSet((Set) kind[0]);
			own.retainAll(names);
			Set shared = new HashSet((Set) kind[2]);
			shared.retainAll(names);
			int held = shared.size();
			shared.addAll(own);
			// rows that share no more names with X than their records do are not X's
			if (own.size() > held && shared.size() > most) {
				most = shared.size();
				best = kind;
			}
		}
		List answer = new ArrayList();
		for (Iterator it = best == null ? answer.iterator() : ((List) best[1]).iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			if (agrees(row, criteria, false)) {
				answer.add(withEmptyArrays(toValue(type, row)));
			}
		}
		return answer;
	}

	/** the bean, its array properties (not byte[]) that hold nothing made empty */
	private static Object withEmptyArrays(Object bean) throws Exception {
		PropertyDescriptor[] properties = Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors();
		for (int i = 0; i < properties.length; i++) {
			Class propertyType = properties[i].getPropertyType();
			if (propertyType != null && propertyType.isArray() && propertyType != byte[].class
					&& properties[i].getWriteMethod() != null && properties[i].getReadMethod() != null
					&& properties[i].getReadMethod().invoke(bean, new Object[0]) == null) {
				properties[i].getWriteMethod().invoke(bean,
						new Object[] { Array.newInstance(propertyType.getComponentType(), 0) });
			}
		}
		return bean;
	}

	private static void addRow(Map kinds, Object kind, Collection names, Collection recordNames, Map merged) {
		Object[] found = (Object[]) kinds.get(kind);
		if (found == null) {
			found = new Object[] { new HashSet(), new ArrayList(), new HashSet() };
			kinds.put(kind, found);
		}
		((Set) found[0]).addAll(names);
		((List) found[1]).add(merged);
		((Set) found[2]).addAll(recordNames);
	}

	/** the values of the record that are set (only the plain ones, if asked) */
	private static Map present(Map record, boolean plainOnly) {
		Map present = new HashMap();
		for (Iterator it = record.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = entry.getValue();
			if (value != null && !"".equals(value) && (!plainOnly || isPlain(value.getClass()))) {
				present.put(entry.getKey(), value);
			}
		}
		return present;
	}

	/** the beans and Maps an array or a Collection holds; null for any other value */
	private static List rows(Object value) {
		if (!(value instanceof Object[]) && !(value instanceof Collection)) {
			return null;
		}
		List rows = new ArrayList();
		for (Iterator it = (value instanceof Collection ? (Collection) value : Arrays.asList((Object[]) value))
				.iterator(); it.hasNext();) {
			Object row = it.next();
			if (row instanceof Map || row != null && !isPlain(row.getClass()) && !row.getClass().isArray()
					&& !(row instanceof Collection)) {
				rows.add(row);
			}
		}
		return rows;
	}

	/** a copy of the record without the rows it holds that are marked removed */
	private static Map withoutRemoved(Map record) {
		Map kept = new HashMap(record);
		for (Iterator it = kept.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			List rows = rows(entry.getValue());
			List left = new ArrayList();
			for (int i = 0; rows != null && i < rows.size(); i++) {
				Object row = rows.get(i);
				Object status = row instanceof Map ? ((Map) row).get("_status")
						: row instanceof GenericPersistenceObject ? ((GenericPersistenceObject) row).get_status() : null;
				if (!GenericPersistenceObject.DELETE.equals(status)) {
					left.add(row);
				}
			}
			if (rows != null && left.size() < rows.size()) {
				entry.setValue(entry.getValue() instanceof Collection ? (Object) left
						: left.toArray((Object[]) Array.newInstance(entry.getValue().getClass().getComponentType(), 0)));
			}
		}
		return kept;
	}

	/**
	 * sorts an argument into records (Maps, beans, Lists of them) and plain values; the record of
	 * a bean is mapped to the bean's class in classes
	 */
	private static void collect(Object arg, List given, List values, Map classes) throws Exception {
		if (arg == null || arg instanceof MKernelSerivceStub) {
			return;
		}
		if (arg instanceof Map) {
			given.add(arg);
		} else if (arg instanceof Collection) {
			for (Iterator it = ((Collection) arg).iterator(); it.hasNext();) {
				Object element = it.next();
				if (element instanceof Map || (element != null && !isPlain(element.getClass()))) {
					collect(element, given, values, classes);
				}
			}
		} else if (isPlain(arg.getClass())) {
			values.add(arg);
		} else if (!arg.getClass().isArray()) {
			Map record = toMap(arg);
			classes.put(record, arg.getClass());
			given.add(record);
		}
	}

	/** the table the class names (PersistenceMeta, on it or a superclass) if the database has it, else null */
	private static String table(Class type) {
		PersistenceMeta meta = type == null ? null : (PersistenceMeta) type.getAnnotation(PersistenceMeta.class);
		return meta != null && TableMetaPool.getInstance().loadTableMeta(meta.tableName()) != null ? meta.tableName() : null;
	}

	/** writes the record's plain values that are set under the columns of its table (none: nothing) */
	private static void keep(String table, Map record) throws Exception {
		if (table != null) {
			PersistenceManager rows = PersistenceFactory.getPersistenceInstance(table);
			Map values = present(record, true);
			if (rows.findByPK(values) == null) {
				rows.insert(values);
			} else {
				rows.update(values);
			}
		}
	}

	/**
	 * Numbers the new rows the record or row holds, at any depth: a row whose Sno field is empty
	 * gets one more than the highest of its list, and what a new row is given when written
	 * (produce); key is the record's unid and the snos of the rows above, joined by "-".
	 */
	private static void number(Object holder, String key, Set seen) throws Exception {
		List held = new ArrayList((holder instanceof Map ? (Map) holder : toMap(holder)).values());
		for (Iterator h = held.iterator(); h.hasNext();) {
			List rows = rows(h.next());
			int max = 0;
			for (int i = 0; rows != null && i < rows.size(); i++) {
				Field sno = annotated(rows.get(i).getClass(), Sno.class);
				Object value = sno == null ? null : get(rows.get(i), sno);
				max = value instanceof Number ? Math.max(max, ((Number) value).intValue()) : max;
			}
			for (int i = 0; rows != null && i < rows.size(); i++) {
				Object row = rows.get(i);
				Field sno = annotated(row.getClass(), Sno.class);
				if (sno != null && get(row, sno) == null) {
					set(row, sno, Integer.valueOf(++max));
					produce(row, row.getClass(), key + "-" + max);
				}
				if (seen.add(row)) {
					number(row, sno == null ? key : key + "-" + get(row, sno), seen);
				}
			}
		}
	}

	/**
	 * Fills the empty fields of a new record (its values) or row that are marked Return(INSERT),
	 * produced when it is written: CreateBy the user, a date the time, any other text the number
	 * "TABLE-key" (e.g. VCHDR-12, VCSUR-12-1).
	 */
	private static void produce(Object values, Class type, String key) throws Exception {
		if (type == null) {
			return;
		}
		PersistenceMeta meta = (PersistenceMeta) type.getAnnotation(PersistenceMeta.class);
		String name = (meta == null ? type.getSimpleName() : meta.tableName()).toUpperCase();
		for (Class c = type; c != null; c = c.getSuperclass()) {
			Field[] fields = c.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				Return made = fields[i].getAnnotation(Return.class);
				if (made == null || made.value() != ReturnPolicy.INSERT || present(values, fields[i])) {
					continue;
				}
				if (fields[i].isAnnotationPresent(CreateBy.class)) {
					set(values, fields[i], UserLocalForServer.getUser().getUserID());
				} else if (Date.class.isAssignableFrom(fields[i].getType())) {
					set(values, fields[i], new Date());
				} else if (fields[i].getType() == String.class) {
					set(values, fields[i], name + "-" + key);
				}
			}
		}
	}

	/** the first field of the class or a superclass with the annotation */
	private static Field annotated(Class type, Class annotation) {
		for (Class c = type; c != null; c = c.getSuperclass()) {
			Field[] fields = c.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if (fields[i].isAnnotationPresent(annotation)) {
					return fields[i];
				}
			}
		}
		return null;
	}

	private static boolean present(Object values, Field field) throws Exception {
		Object value = get(values, field);
		return value != null && !"".equals(value);
	}

	/** the field's value in a bean, or under its name in a record's values */
	private static Object get(Object values, Field field) throws Exception {
		if (values instanceof Map) {
			return ((Map) values).get(field.getName());
		}
		field.setAccessible(true);
		return field.get(values);
	}

	private static void set(Object values, Field field, Object value) throws Exception {
		if (values instanceof Map) {
			((Map) values).put(field.getName(), value);
		} else {
			field.setAccessible(true);
			field.set(values, value);
		}
	}

	/** the records of the store with the same unid, or without unid with all given values */
	private static List identify(List store, Map record) {
		Object unid = record.get("unid");
		List found = new ArrayList();
		for (Iterator it = store.iterator(); it.hasNext();) {
			Map stored = (Map) it.next();
			if (unid != null ? same(unid, stored.get("unid")) : agrees(stored, record, true)) {
				found.add(stored);
			}
		}
		return found;
	}

	private static List find(List store, Map criteria, List values) {
		List found = new ArrayList();
		for (Iterator it = store.iterator(); it.hasNext();) {
			Map stored = (Map) it.next();
			if ((criteria == null || agrees(stored, criteria, false)) && containsAll(stored, values)) {
				found.add(stored);
			}
		}
		return found;
	}

	private static boolean containsAll(Map stored, List values) {
		for (Iterator it = values.iterator(); it.hasNext();) {
			Object value = it.next();
			boolean contained = false;
			for (Iterator v = stored.values().iterator(); v.hasNext() && !contained;) {
				contained = same(value, v.next());
			}
			if (!contained) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param strict whether a given field the record lacks makes it disagree
	 */
	private static boolean agrees(Map stored, Map given, boolean strict) {
		for (Iterator it = given.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (entry.getValue() == null || "".equals(entry.getValue())) {
				continue;
			}
			if (!stored.containsKey(entry.getKey())) {
				if (strict) {
					return false;
				}
			} else if (!same(entry.getValue(), stored.get(entry.getKey()))) {
				return false;
			}
		}
		return true;
	}

	private static boolean same(Object a, Object b) {
		return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
	}

	private static Object shape(Method method, List records) throws Exception {
		Class type = method.getReturnType();
		if (type == void.class) {
			return null;
		}
		List copies = new ArrayList();
		for (Iterator it = records.iterator(); it.hasNext();) {
			Map copy = new HashMap((Map) it.next());
			// the lists a record holds are copied too, so a caller clearing its answer leaves the store as it is
			for (Iterator e = copy.entrySet().iterator(); e.hasNext();) {
				Map.Entry entry = (Map.Entry) e.next();
				if (entry.getValue() instanceof List) {
					entry.setValue(new ArrayList((List) entry.getValue()));
				}
			}
			copies.add(copy);
		}
		Map first = copies.isEmpty() ? null : (Map) copies.get(0);
		if (type.isAssignableFrom(HashMap.class)) {
			return first;
		}
		if (type.isAssignableFrom(ArrayList.class)) {
			return copies;
		}
		if (type == PageRecord.class) {
			return new PageRecord(copies, copies.isEmpty() ? -1 : 1, copies.isEmpty() ? 0 : 1);
		}
		if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(!copies.isEmpty());
		}
		if (type.isArray() && type != byte[].class) {
			Object array = Array.newInstance(type.getComponentType(), copies.size());
			for (int i = 0; i < copies.size(); i++) {
				Array.set(array, i, toValue(type.getComponentType(), (Map) copies.get(i)));
			}
			return array;
		}
		if (isPlain(type) || type.isPrimitive() || type == byte[].class) {
			String field = field(method.getName());
			Object value = first == null ? null : named(first, field);
			if (value == null && method.getName().toLowerCase().indexOf("count") >= 0) {
				value = Integer.valueOf(copies.size());
			}
			if (value == null && type == byte[].class) {
				return new byte[0];
			}
			return convert(type, value);
		}
		return first == null ? null : toValue(type, first);
	}

	private static Object toValue(Class type, Map record) throws Exception {
		if (type.isAssignableFrom(HashMap.class)) {
			return record;
		}
		Object bean = type.getDeclaredConstructor().newInstance();
		BeanInfo info = Introspector.getBeanInfo(type);
		PropertyDescriptor[] properties = info.getPropertyDescriptors();
		for (int i = 0; i < properties.length; i++) {
			Method setter = properties[i].getWriteMethod();
			Object value = named(record, properties[i].getName());
			if (setter != null && value != null && wrap(properties[i].getPropertyType()).isInstance(value)) {
				setter.invoke(bean, new Object[] { value });
			}
		}
		return bean;
	}

	/** the record's value of the name, taken case-insensitively (a table row's columns are in lower case) */
	private static Object named(Map record, String name) {
		Object value = record.get(name);
		for (Iterator it = record.entrySet().iterator(); it.hasNext() && value == null;) {
			Map.Entry entry = (Map.Entry) it.next();
			if (name.equalsIgnoreCase(String.valueOf(entry.getKey()))) {
				value = entry.getValue();
			}
		}
		return value;
	}

	private static Map toMap(Object bean) throws Exception {
		Map record = new HashMap();
		PropertyDescriptor[] properties = Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors();
		for (int i = 0; i < properties.length; i++) {
			if (properties[i].getReadMethod() != null) {
				record.put(properties[i].getName(), properties[i].getReadMethod().invoke(bean, new Object[0]));
			}
		}
		return record;
	}

	/** a plain value of the wanted type; zero or false for a missing primitive */
	private static Object convert(Class type, Object value) {
		Class wrapped = wrap(type);
		if (value == null) {
			if (!type.isPrimitive()) {
				return null;
			}
			value = type == boolean.class ? (Object) Boolean.FALSE : (Object) Integer.valueOf(0);
		}
		if (wrapped.isInstance(value)) {
			return value;
		}
		if (wrapped == String.class) {
			return String.valueOf(value);
		}
		if (Number.class.isAssignableFrom(wrapped)) {
			try {
				Constructor c = wrapped.getConstructor(new Class[] { String.class });
				String text = value instanceof Number && wrapped != java.math.BigDecimal.class
						? String.valueOf(((Number) value).longValue()) : String.valueOf(value);
				return c.newInstance(new Object[] { text });
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	private static boolean isPlain(Class type) {
		return type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class
				|| type == Character.class || Date.class.isAssignableFrom(type) || type.isEnum();
	}

	private static Class wrap(Class type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == boolean.class) return Boolean.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		return Character.class;
	}

	/** the lower-case start of a method name, e.g. "find" of "findByPK" */
	private static String verb(String methodName) {
		int i = 0;
		while (i < methodName.length() && Character.isLowerCase(methodName.charAt(i))) {
			i++;
		}
		return methodName.substring(0, i);
	}

	/** the field a method names: "vesselid" of getVesselID, "unid" of findUnidByCode */
	private static String field(String methodName) {
		String rest = methodName.substring(verb(methodName).length());
		int by = rest.indexOf("By");
		return by > 0 ? rest.substring(0, by) : rest;
	}

	private static boolean is(String verb, String a, String b) {
		return verb.equals(a) || verb.equals(b);
	}

	private static boolean is(String verb, String a, String b, String c, String d) {
		return is(verb, a, b) || is(verb, c, d);
	}

	private static Exception refusal(Method method, String messageKey, Object unid) {
		String message = messageKey + (unid == null ? "" : " (unid " + unid + ")");
		Class[] declared = method.getExceptionTypes();
		for (int i = 0; i < declared.length; i++) {
			if (AppException.class.isAssignableFrom(declared[i])) {
				try {
					return (Exception) declared[i].getConstructor(new Class[] { String.class })
							.newInstance(new Object[] { message });
				} catch (Exception e) {
					// next declared type
				}
			}
		}
		return new IllegalStateException(message);
	}
}
