/*
 * Two-way conversion between an Object and a raw Map, plus an initObject step that returns an
 * Object.
 */
package com.talsalia.regressiontest.framework.utilities;

import java.util.Map;

/**
 * model 与 map 之间的转换
 */
public interface Convertor {

    public Map convertToMap(Object object);

    public Object convertToModel(Map map,Object object);

    public Object initObject(Object object);
}
