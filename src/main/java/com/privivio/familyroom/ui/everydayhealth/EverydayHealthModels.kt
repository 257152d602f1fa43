package com.privivio.familyroom.ui.everydayhealth

interface EverydayHealthModels
