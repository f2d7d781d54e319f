package com.solsaren.client.mvp

/**
 * Empty interface used for uniting all outcoming UIModels into one class
 */
interface UIModel
