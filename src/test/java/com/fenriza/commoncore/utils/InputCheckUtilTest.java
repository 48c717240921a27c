package com.fenriza.commoncore.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputCheckUtilTest {

    @Test
    public void phoneNumberIsElevenDigitsStartingWith13To19() {
        assertTrue(InputCheckUtil.checkPhoneNum("13812345678"));
        assertTrue(InputCheckUtil.checkPhoneNum("19900001111"));
        assertFalse(InputCheckUtil.checkPhoneNum("12812345678"));
        assertFalse(InputCheckUtil.checkPhoneNum("23812345678"));
        assertFalse(InputCheckUtil.checkPhoneNum("1381234567"));
        assertFalse(InputCheckUtil.checkPhoneNum("138123456789"));
        assertFalse(InputCheckUtil.checkPhoneNum("138 1234 5678"));
        assertFalse(InputCheckUtil.checkPhoneNum("1381234567a"));
        assertFalse(InputCheckUtil.checkPhoneNum(""));
        assertFalse(InputCheckUtil.checkPhoneNum(null));
    }
}
