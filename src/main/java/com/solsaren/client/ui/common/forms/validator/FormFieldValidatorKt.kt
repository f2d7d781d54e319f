package com.solsaren.client.ui.common.forms.validator
