/*
 * Static helpers for lists of row maps and general collections. They merge or join child rows into
 * main rows by key columns, group rows by a column in first-seen order, de-duplicate merges and
 * removals, and write Properties as sorted UTF-8 text. Many methods change the lists and maps
 * passed in rather than returning new ones. The tracer is resolved from the kernel bus at class
 * load, so a "traceFactory" service must be registered before first use.
 */
package com.talsalia.mkernel.utilities;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;

public class CollectionUtilities
{

  /**
   * A failing bus lookup or a null service makes class initialisation fail.
   */
  private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(CollectionUtilities.class);

  private CollectionUtilities()
  {
  }

  /**
   * For each main row, builds its key from the lstKey columns, then copies every column of the
   * first matching row in each list of lstData into the main row. For example, keys [id], main
   * {id=1,a=x} and lstData [[{id=2,b=y},{id=1,b=z}]] give {id=1,a=x,b=z}.
   */
  public static void mergeData(List lstMain, List lstData, List lstKey)
  {
    if(lstMain == null || lstData == null || lstData.size() == 0 || lstKey == null || lstKey.size() == 0)
    {
      return;
    }

    int n = lstMain.size();
    for (int index1 = 0; index1 < n; index1++)
    {
      Map mapMain = (Map) lstMain.get(index1);

      // 制作一个主键对象
      Map keyValue = new HashMap();
      int m = lstKey.size();
      for (int index2 = 0; index2 < m; index2++)
      {
        Object key = lstKey.get(index2);

        // A key column absent from the main row is null and matches only child rows where it is
        // also absent or null.
        keyValue.put(key, mapMain.get(key));
      }
         // 遍历合并对象
      int m1 = lstData.size();
      for (int index2 = 0; index2 < m1; index2++){
        List lstChild = (List) lstData.get(index2);

        int s = lstChild.size();
        for (int index3 = 0; index3 < s; index3++)
        {
          Map mapChild = (Map) lstChild.get(index3);
          boolean flag = true;

          int t = lstKey.size();
          for (int index4 = 0; index4 < t; index4++)
          {
            Object key = lstKey.get(index4);

            Object valueFromMain = keyValue.get(key); // null is ok
             Object valueFromChild = mapChild.get(key);

             if ((valueFromMain != null && !valueFromMain.equals(valueFromChild))
                 || (valueFromMain == null && valueFromChild != null))
            {
              flag = false;
              break;
            }
          }

          if (flag)
          {
            // Overwrites same-named columns, so a later child list wins over an earlier one.
            mapMain.putAll(mapChild);
            break;
          }
        }
      }
    }
    }
    /**
     * 把子关联数据合并到主数据中,使用join的方式.(实际的sql执行结果,上面定义的内容用于规范结果数据合并)
     *
     * @param first  主表原始数据
     * @param second 需要合并的数据(已处理过)
     * @param key    把second的key连接到first的key值中
     * @return 合并的数据
     */
    public static List joinRecords(List first, List second, String key)
    {
        // With either list null, first is returned unchanged, possibly null.
        if (first != null && second != null)
        {
         for (int i = 0; i < first.size(); i++)
      {
       Map record1 = (Map) first.get(i);

                Iterator iterator = second.iterator();
                while (iterator.hasNext())
                {
                    Map record2 = (Map) iterator.next();

                    // A null key value in second never matches. The first match's columns
                    // overwrite those of record1.
                    if (record2.get(key) != null && record2.get(key).equals(record1.get(key)))
                    {
                     record1.putAll(record2);
                        break;
                    }
                }

                first.set(i, record1);
            }
        }

        return first;
    }

    /**
     * 复制一个list对象
     *
     * @param src
     * @return
     */
    public static List copyList(List src)
    {
        // Shallow copy: the elements are shared, and a null src gives an empty list.
        List lstResult = new ArrayList();

        if (src != null)
        {
            Iterator it = src.iterator();
            while (it.hasNext())
            {
                lstResult.add(it.next());
            }
        }

        return lstResult;
    }

    /**
     * 把分组的数组转换成list方法
     *
     * @param src
     * @return
     */
    public static List convert2List(Object[] src)
    {
        List lstResult = new ArrayList();

        if (src != null)
        {
            CollectionUtils.addAll(lstResult, src);
        }

        return lstResult;
    }

    /**
     * 通过字符串生成map对象
     *
     * @param map       需填充的map对象
     * @param source    原始数据
     * @param separator 分类,key和value使用相同的符号进行分割
     */
    public static void fillMapWithStr(Map map, String source, String separator)
    {
        // Stores nothing unless the split gives exactly two parts, which are used as key and
        // value.
        String[] pair = StringUtilities.splitStringToArray(source, separator);

        if (pair.length == 2)
        {
            try
            {
                String key = pair[0];
                String value = pair[1];

                map.put(key, value);
            } catch (Exception e)
            {
                // An exception from put is logged at info and not rethrown.
                tracer.logInfo("Pair found error");
            }
        }
    }

    /**
     * 安全添加元素到LIST中去
     *
     * @param collection
     * @param object
     * @return true if success
     */
    public static boolean safeAdd(List collection, Object object)
    {
        // Adds only when no equal element is present and returns false otherwise; contains is
        // linear in the list size.
        return !collection.contains(object) && collection.add(object);
    }

    /**
     * 判定一个map中的键值是否全部都是空的
     *
     * @param map
     * @return 全部都为空为true,否则为false
     */
    @SuppressWarnings("rawtypes")
    public static boolean isEmpty(Map map)
    {
        // True for null, for an empty map, or when all values are null. For example, {a=null} is
        // empty and {a=null,b=0} is not.
        boolean isEmpty = true;

        if (map != null)
        {
            Set keySet = map.keySet();
            Iterator it = keySet.iterator();

            while (it.hasNext())
            {
                if (map.get(it.next()) != null)
                {
                    isEmpty = false;
                    break;
                }
            }
        }

        return isEmpty;
    }

    public static int getCollectionSize(Collection collection)
    {
        return collection != null ? collection.size() : 0;
    }

    public static Object getFirstValueFromList(List lstValue)
    {
        // Null, an empty list and a null first element all give null.
        if (!CollectionUtils.isEmpty(lstValue))
        {
            return lstValue.get(0);
        }

        return null;
    }

    /**
     * 防冲突合并集合对象.注意,这里的src集合的泛型类型必须覆盖equals和hashcode方法,否则会产生重复数据
     *
     * @param src
     * @param target
     */
    public static void safetyMergeCollection(List src, List target)
    {
        // Appends the src elements that are absent from target and from earlier additions, in src
        // order. For example, target [a] with src [b,a,b] gives [a,b].
        if (src != null && target != null)
        {
            // 合并数据之前,先确认容量
            if (target.size() < src.size() && target instanceof ArrayList)
            {
                ((ArrayList) target).ensureCapacity(src.size());
            }

            // 使用联合数据作为缓存数据,提高是数据合并速度
            HashSet hashSet = new HashSet();
            // The set mirrors target, so each membership test avoids scanning the list.
            hashSet.addAll(target);

            Iterator it = src.iterator();

            while (it.hasNext())
            {
                Object data = it.next();

                // 注意:这里contains方法依赖于集合元素的equals和hashcode方法.否则集合就会认团体是不一样的数据
                if (!hashSet.contains(data))
                {
                    target.add(data);

                    // 记录添加到联合集合中
                    hashSet.add(data);
                }
            }
        }
    }

    /**
     * 防冲突删除集合对象.注意,这里的src集合的泛型类型必须覆盖equals方法,否则无法删除对应数据
     *
     * @param src
     * @param target
     */
    public static void safetyDeleteCollection(List src, List target)
    {
        // Removes one occurrence per src element, so target [a,a] with src [a] leaves [a]. Neither
        // list may be null.
        for (int i = 0, size = src.size(); i < size; i++)
        {
            Object data2Deleted = src.get(i);

            if (target.contains(data2Deleted))
            {
                target.remove(data2Deleted);
            }
        }
    }

    /**
     * 把普通的数据转换成分组后的LIST对象
     *
     * @param source
     * @param key    哪个字段作为分组的key值
     * @return 分组后的LIST
     */
    public static ListOrderedMap sortCollectionWithOrder(List source, Object key)
    {
        // Groups keep first-seen key order and rows keep source order. For example, keys 2,1,2
        // give {2:[r1,r3], 1:[r2]}.
        ListOrderedMap lstOrderedMap = new ListOrderedMap();
        Iterator it = source.iterator();

        while (it.hasNext())
        {
            Map rowMap = (Map) it.next();
            Object keyValue = rowMap.get(key);

            List groupList = (List) lstOrderedMap.get(keyValue);

            if (groupList == null)
            {
                groupList = new ArrayList();

                lstOrderedMap.put(keyValue, groupList);
            }

            groupList.add(rowMap);
        }

        return lstOrderedMap;
    }

    /**
     * 转换MAP为对应的分组数据
     *
     * @param source
     * @param key
     * @return
     */
    public static ListOrderedMap sortArrayWithOrder(Object[] source, Object key)
    {
        // Same grouping over an array; each element must be a non-null Map.
        ListOrderedMap lstOrderedMap = new ListOrderedMap();

        for (int i = 0; i < source.length; i++)
        {
            Map rowMap = (Map) source[i];

            Object keyValue = rowMap.get(key);

            List groupList = (List) lstOrderedMap.get(keyValue);

            if (groupList == null)
            {
                groupList = new ArrayList();

                lstOrderedMap.put(keyValue, groupList);
            }

            groupList.add(rowMap);
        }

        return lstOrderedMap;
    }

    /**
     * 转换属性文件成为可序列化的数据格式.考虑到反序列化后的兼容问题,有序集合
     *
     * @param properties
     * @return
     * @throws UnsupportedEncodingException
     */
    public static byte[] getSerializablePropertiesData(Properties properties) throws UnsupportedEncodingException
    {
        // 先准备KEY
        Set keySet = properties.keySet();
        // Sorting the keys makes the bytes independent of hash order. The keys must be mutually
        // comparable, and the cast below needs Strings. Example: {b=2,a=1} becomes "a=1\nb=2\n".
        TreeSet keys = new TreeSet(keySet);
        Iterator it = keys.iterator();
        StringBuffer bf = new StringBuffer();

        while (it.hasNext())
        {
            String item = (String) it.next();

            // Only directly held entries are written, since keySet and get skip Properties
            // defaults. A non-String value throws ClassCastException.
            String resourceValue = (String) properties.get(item);

            bf.append(item);
            bf.append("=");
            bf.append(resourceValue);
            bf.append("\n");
        }

        return bf.toString().getBytes("UTF-8");// 输出成标准的字符串
    }

    /**
     * 清空一个objecy数组中的数据
     *
     * @param array
     */
    public static void clearArray(Object[] array)
    {
        // Nulls each slot in place; a null array throws.
        for (int i = 0; i < array.length; i++)
        {
            array[i] = null;
        }
    }

    /**
     * @param target
     * @param src
     * @return true if some item is target would be found in src list,otherwis return false
     */
    public static boolean checkInsect(List src, List target)
    {
        // True at the first src element that target contains by equals; an empty src gives false.
        for (Object obj : src)
        {
            if (target.contains(obj))
            {
                return true;
            }
        }
        return false;
    }

}
