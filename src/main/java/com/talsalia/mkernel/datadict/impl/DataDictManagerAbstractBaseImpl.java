/*
 * Shared lookup logic for data-dictionary managers over an insertion-ordered map of entity metas
 * keyed by entity name, which subclasses fill. Type and class queries fall back to defaults when
 * the entity or field is unknown. Adviser-parameter queries parse semicolon-separated key=value
 * strings into maps.
 */
package com.talsalia.mkernel.datadict.impl;

import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.utilities.ClassUtilities;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.StringUtils;

/**
 * <p>Title: 数据字典管理器</p>
 */
public abstract class DataDictManagerAbstractBaseImpl implements DataDictManager {


  /**
   * Insertion order is kept, so getManagedEntityNames lists entities in the order they were added.
   */
  protected ListOrderedMap objectMetas = new ListOrderedMap();

  public DataEntityMeta getEntityMeta(String objectName) {
    return (DataEntityMeta) objectMetas.get(objectName);
  }

  public String getPropertyType(String objectName, String propertyName) {
    // Returns java.lang.Object when the entity name is null or when the entity or field is not
    // found.
    String type = "java.lang.Object";
    if(objectName != null){
    DataEntityMeta beanMeta = (DataEntityMeta)objectMetas.get(objectName);
    if (beanMeta == null) {
      // Falls back to getEntityMeta, which a subclass may override to find entities that are not
      // held in objectMetas.
      beanMeta = getEntityMeta(objectName);
    }

    if (beanMeta != null) {
      DataFieldMeta propertyMeta = beanMeta.getPropertyByName(propertyName);
      if (propertyMeta != null) {
        type = propertyMeta.getType();
      }
    }
    }
    return type;
  }

  public Class getPropertyClass(String objectName, String propertyName) {
    // Stays null when the entity name is null or when the entity or field is unknown.
    Class propertyClass = null;
    if(objectName != null){
      DataEntityMeta beanMeta = (DataEntityMeta)objectMetas.get(objectName);
      if (beanMeta == null) {
        beanMeta = getEntityMeta(objectName);
      }

      if (beanMeta != null) {
        DataFieldMeta propertyMeta = beanMeta.getPropertyByName(propertyName);
        if (propertyMeta != null) {
          propertyClass = ClassUtilities.getPrimitiveClass(propertyMeta.getType());
        }
      }
    }
    return propertyClass;
  }

  public String[] getManagedEntityNames() {
    return (String[])objectMetas.keyList().toArray(new String[0]);
  }

  public Map getPropertyAdviserParameter(String objectName, String propertyName){
      DataEntityMeta dataEntityMeta = getEntityMeta(objectName);
      // Unlike the type lookups, there is no default here: the entity and field must be
      // registered.
      DataFieldMeta dataFieldMeta = dataEntityMeta.getPropertyByName(propertyName);
      String adviserParameters = dataFieldMeta.getAdviserParameters();
      // Each ;-separated segment is split on '=', so "min=0;max=10" gives {min=0, max=10}. A
      // segment without a value makes the second nextToken throw NoSuchElementException, and for
      // "a=b=c" only the key a and the value b are kept. A later duplicate key replaces the
      // earlier value.
      String[] parameterArray = StringUtils.split(adviserParameters,";");
      Map params = new HashMap();
      if(parameterArray != null){
          for(int i=0;i<parameterArray.length;i++){
              String parameter = parameterArray[i];
              StringTokenizer st = new StringTokenizer(parameter,"=");
              params.put(st.nextToken(),st.nextToken());
          }
      }

      return params;
  }
  
  public Map getPropertyAdviserParameter(String adviserParameters){
      Map params = new HashMap();
      // Uses the same parsing as the entity-based overload, applied to a raw string. Null or empty
      // input gives an empty map.
      String[] parameterArray = StringUtils.split(adviserParameters,";");
      if(parameterArray != null){
	      for(int i=0;i<parameterArray.length;i++){
	          String parameter = parameterArray[i];
	          StringTokenizer st = new StringTokenizer(parameter,"=");
	          params.put(st.nextToken(),st.nextToken());
	      }
      }
      return params;
  }
}
