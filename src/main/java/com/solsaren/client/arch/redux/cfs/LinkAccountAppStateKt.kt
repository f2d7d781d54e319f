package com.solsaren.client.arch.redux.cfs
