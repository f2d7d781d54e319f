package com.solsaren.client.model
