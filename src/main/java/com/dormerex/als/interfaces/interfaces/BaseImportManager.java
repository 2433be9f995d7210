package com.dormerex.als.interfaces.interfaces;

import com.dormerex.als.dtos.IntfImpInputDto;
import com.dormerex.als.dtos.IntfImpOutputDto;

/**
 * Business service of the KFFFramework component; the client-side stub ServerImportManagerDefaultImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface BaseImportManager {

    /**
     * Declares plain Exception, so callers must catch Exception or rethrow it.
     */
    IntfImpOutputDto doImport(IntfImpInputDto _inputArg) throws Exception;
}
