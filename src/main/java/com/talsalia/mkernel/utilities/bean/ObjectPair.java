/*
 * Holds two arbitrary objects as a mutable, serializable pair whose text form shows only the
 * second object.
 */
package com.talsalia.mkernel.utilities.bean;

import java.io.Serializable;

/**
 *
 * <p>Title:  二元对象</p>
 */


public class ObjectPair implements Serializable{
  private Object firstObj = null;
  private Object secondObj = null;


  public ObjectPair(Object firstObj,Object secondObj){
    this.firstObj=firstObj;
    this.secondObj=secondObj;
  }
  public Object getFirstObj() {
    return firstObj;
  }
  public void setFirstObj(Object firstObj) {
    this.firstObj = firstObj;
  }
  public Object getSecondObj() {
    return secondObj;
  }
  public void setSecondObj(Object secondObj) {
    this.secondObj = secondObj;
  }
  /**
   * Uses only the second object, so a null second yields the text "null" whatever the first holds.
   */
  public String toString(){
    return String.valueOf(secondObj);
  }
}
