package com.solsaren.client.ui.main.travel.maps
