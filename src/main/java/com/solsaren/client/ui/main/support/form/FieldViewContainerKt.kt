package com.solsaren.client.ui.main.support.form
