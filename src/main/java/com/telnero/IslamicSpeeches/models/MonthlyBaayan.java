/*
 * Twelve integer counters, one per Islamic lunar month name, added on top of the reading-position
 * fields inherited from Boookmark. Each month setter returns this, so calls chain: new
 * MonthlyBaayan().setMuharram(3).setSafar(5) gives an object whose other ten months read 0. The
 * inherited setters such as setPageNo return void, so they cannot be placed inside such a chain.
 */
package com.telnero.IslamicSpeeches.models;

public class MonthlyBaayan extends Boookmark {

    /**
     * All twelve start at 0, and no setter checks its range, so negative values are stored as
     * given.
     */
    private int muharram,
            safar,
            rabiAlAwwal,
            rabiAlThani,
            jumadaAlAwwal,
            jumadaAlThani,
            rajab,
            shaban,
            ramadan,
            shawwal,
            zul_qadah,
            zul_hijjah;


    public int getMuharram() {
        return muharram;
    }

    /**
     * Returning this is what allows chained setters, and every month setter follows the same
     * pattern.
     */
    public MonthlyBaayan setMuharram(int muharram) {
        this.muharram = muharram;
        return this;
    }

    public int getSafar() {
        return safar;
    }

    public MonthlyBaayan setSafar(int safar) {
        this.safar = safar;
        return this;
    }

    public int getRabiAlAwwal() {
        return rabiAlAwwal;
    }

    public MonthlyBaayan setRabiAlAwwal(int rabiAlAwwal) {
        this.rabiAlAwwal = rabiAlAwwal;
        return this;
    }

    public int getRabiAlThani() {
        return rabiAlThani;
    }

    public MonthlyBaayan setRabiAlThani(int rabiAlThani) {
        this.rabiAlThani = rabiAlThani;
        return this;
    }

    public int getJumadaAlAwwal() {
        return jumadaAlAwwal;
    }

    public MonthlyBaayan setJumadaAlAwwal(int jumadaAlAwwal) {
        this.jumadaAlAwwal = jumadaAlAwwal;
        return this;
    }

    public int getJumadaAlThani() {
        return jumadaAlThani;
    }

    public MonthlyBaayan setJumadaAlThani(int jumadaAlThani) {
        this.jumadaAlThani = jumadaAlThani;
        return this;
    }

    public int getRajab() {
        return rajab;
    }

    public MonthlyBaayan setRajab(int rajab) {
        this.rajab = rajab;
        return this;
    }

    public int getShaban() {
        return shaban;
    }

    public MonthlyBaayan setShaban(int shaban) {
        this.shaban = shaban;
        return this;
    }

    public int getRamadan() {
        return ramadan;
    }

    public MonthlyBaayan setRamadan(int ramadan) {
        this.ramadan = ramadan;
        return this;
    }

    public int getShawwal() {
        return shawwal;
    }

    public MonthlyBaayan setShawwal(int shawwal) {
        this.shawwal = shawwal;
        return this;
    }

    public int getZul_qadah() {
        return zul_qadah;
    }

    public MonthlyBaayan setZul_qadah(int zul_qadah) {
        this.zul_qadah = zul_qadah;
        return this;
    }

    public int getZul_hijjah() {
        return zul_hijjah;
    }

    public MonthlyBaayan setZul_hijjah(int zul_hijjah) {
        this.zul_hijjah = zul_hijjah;
        return this;
    }
}
