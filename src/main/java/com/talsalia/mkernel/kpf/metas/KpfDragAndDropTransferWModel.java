package com.talsalia.mkernel.kpf.metas;

/**
 * Carries the object being dragged (a widget name, a data field, a tree node ...) from the drag
 * source to the drop target within one JVM.
 */
public class KpfDragAndDropTransferWModel {

	/**
	 * Any object, null until set; the drop side has to know what type to expect.
	 */
	private Object userObject;

	public Object getUserObject() {
		return userObject;
	}

	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}
}
