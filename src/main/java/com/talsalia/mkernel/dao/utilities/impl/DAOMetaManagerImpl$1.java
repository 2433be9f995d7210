package com.talsalia.mkernel.dao.utilities.impl;
