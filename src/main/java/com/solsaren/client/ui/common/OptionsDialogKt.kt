package com.solsaren.client.ui.common
