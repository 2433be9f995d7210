/*
 * Declares create, find, save, update and delete of an interface setup, each passing an
 * IntfCfgDto, plus a type lookup by code and a rules query; every method may throw the checked
 * BusinessException.
 */
package com.dormerex.util;

import com.dormerex.als.appconst.pojos.SycointfsetuprulesPO;
import com.dormerex.als.dtos.IntfCfgDto;
import com.dormerex.als.exceptions.BusinessException;

/**
 * Service interface of the interface setup manager (served remotely through "remote.invoker"
 * by its stub InterfaceSetupManagerImpl).
 */
public interface InterfaceSetupManager {

	public String getTypeByIntfCode(String requestTransId) throws BusinessException;

	public IntfCfgDto createInterfaceSetup(IntfCfgDto intfCfgDto) throws BusinessException;

	public void deleteInterfaceSetup(IntfCfgDto intfCfgDto) throws BusinessException;

	public IntfCfgDto findInterfaceSetup(IntfCfgDto intfCfgDto) throws BusinessException;

	public IntfCfgDto saveInterfaceSetup(IntfCfgDto intfCfgDto) throws BusinessException;

	public void updateInterfaceSetup(IntfCfgDto intfCfgDto) throws BusinessException;

	/**
	 * The condition is itself a rules object, and the answer is an array of that same type.
	 */
	public SycointfsetuprulesPO[] loadInterfaceRules(SycointfsetuprulesPO condition) throws BusinessException;
}
