package com.solsaren.client.model.forms
