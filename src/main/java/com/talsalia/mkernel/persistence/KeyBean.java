/*
 * Composite primary key kept as two parallel vectors: put appends a key and its value at the same
 * index, and get finds a value by the key's position. equals, hashCode and compareTo all walk the
 * pairs in insertion order, so two beans holding the same pairs added in a different order are not
 * equal.
 */
package com.talsalia.mkernel.persistence;

import java.util.Vector;

/**
 * 联合主键实体bean，联合主键使用此对象作为pk类型
 */
public class KeyBean<K,V> implements Comparable<KeyBean>{
	private Vector<K> keyVector ;
	private Vector<V> valueVector ;
	
	
	public KeyBean(){
		keyVector = new Vector<K>();
		valueVector = new Vector<V>();
	}
	
	public KeyBean(int initialCapacity){
		keyVector = new Vector<K>(initialCapacity);
		valueVector = new Vector<V>(initialCapacity);
	}
	
	@SuppressWarnings("unchecked")
	public void put(K key, V value){
		keyVector.addElement(key);
		valueVector.addElement(value);
	}
	
	@SuppressWarnings("unchecked")
	public V get(K key){
		V rtnValue = null;
		// indexOf matches with equals and returns the first hit, so with a repeated key the
		// earliest value wins; a missing key gives -1 and the method returns null.
		int index = keyVector.indexOf(key);
		if(index >= 0){
			rtnValue = valueVector.get(index);
		}
		return rtnValue;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((keyVector == null) ? 0 : keyVector.hashCode());
		result = prime * result
				+ ((valueVector == null) ? 0 : valueVector.hashCode());
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		KeyBean<K,V> other = (KeyBean) obj;
		
		//不可能存在有key而无value的情况
		if( keyVector == null && other.keyVector != null) return false;
		if( valueVector == null && other.valueVector != null) return false; 
		
		// Sizes are checked before the pairwise walk, which tests each index by reference, then by
		// null-ness, then with equals.
		if(other.keyVector.size() != keyVector.size() 
				|| other.valueVector.size() != valueVector.size() ) return false;
		
		for(int i =0; i<keyVector.size();i++ ){
			K thisk = keyVector.get(i);
			V thisv = valueVector.get(i);
			K otherk = other.keyVector.get(i);
			V otherv = other.valueVector.get(i);
			//相同的对象
			if( thisk == otherk && thisv == otherv) continue;;
			
			if (thisk == null) {
				if (otherk != null)return false;
			} else {
				if( otherk == null)return false;
			}
			if (thisv == null) {
				if (otherv != null)	return false;
			} else {
				if( otherv == null)return false;
			}
			if((thisk != null && !thisk.equals(otherk)) || (thisv != null && !thisv.equals(otherv)))return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		String rtn = "Key:"+keyVector+"Value:"+valueVector;
		return rtn;
	}

	@SuppressWarnings("unchecked")
	public int compareTo(KeyBean o){
		if( o == null)return 1;
		
		int osize = o.keyVector.size();
		final int thissize = keyVector.size();
		if(osize > thissize)return -1;
		if(osize < thissize)return 1;
		if( osize == 0 )return 0;
		for( int i= 0; i< osize ; i++ ){
			//比较key
			Object okey = o.keyVector.get(i);
			Object thiskey = keyVector.get(i);
			// Every key and value reached must be Comparable, or a RuntimeException is thrown at
			// that index.
			if( thiskey instanceof Comparable ){
				int rtnResult = ((Comparable)thiskey).compareTo(okey);
				if( rtnResult != 0) return rtnResult;
			}else {
				throw new RuntimeException("Key Class of KeyBean is not Comparable!");
			}
			//比较value
			Object ovalue = o.valueVector.get(i);
			Object thisvalue = valueVector.get(i);
			if( thisvalue instanceof Comparable ){
				int rtnResult = ((Comparable)thisvalue).compareTo(ovalue);
				if( rtnResult != 0) return rtnResult;
			}else {
				throw new RuntimeException("Value Class of KeyBean is not Comparable!");
			}
		}
		return 0;
	}
	
}
