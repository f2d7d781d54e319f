package com.solsaren.client.ui.main.travel.booking.common
