package com.talsalia.mkernel.utilities;

import java.util.Map;

import org.apache.commons.collections.FastArrayList;
import org.apache.commons.collections.FastHashMap;

/**
 * Help you put some objects into the dedicated Map and it can find these object by key.
 * */
public class ListMapAdapter extends FastArrayList{
	
	private Map map=new FastHashMap();
	/**
	 * Help you put some objects into the dedicated Map if the objects return a key,otherwise it is only a List.
	 * */
	public boolean add(Object object){
		// Objects that give no identity are kept only in the list.
		boolean isResult = super.add(object);
		if(object instanceof IdentityObjectIF){
			// A second object with the same identity replaces the first in the map, but both stay
			// in the list.
			map.put(((IdentityObjectIF)object).getIdentity(), object);
		}
		return isResult;
	}
	/**
	 * Get the element stored for the dedicated key.
	 * @param key the dedicated key in the object.
	 * @return the object stored for the key, or null if there is none.
	 * */
	public Object getByKey(Object key){
		return map.get(key);
	}
	/**
	 * Put the value to the dedicated key in the Map and add it to the list if the list does not contain it yet.
	 * @param key
	 * @param value
	 * */
	public void put(Object key,Object value){
		// The key is given by the caller, not by getIdentity.
		map.put(key, value);
		if(!contains(value))
			add(value);
	}
	
	/**
	 * Remove the object from the list and, if it is the object stored for its identity, from the Map.
	 * */
	public boolean remove(Object object){
		boolean isResult = super.remove(object);
		if(isResult && object instanceof IdentityObjectIF && !contains(object)){
			Object key = ((IdentityObjectIF)object).getIdentity();
			if(object.equals(map.get(key)))
				map.remove(key);
		}
		return isResult;
	}
	
	/**
	 * Clear all list elements and any specified key elements.
	 * */
	public void clear(){
		super.clear();
		map.clear();
	}
}
