package com.solsaren.client.location.interfaces
