-- Stand-in for the ERP's Oracle database: the tables the view objects read, with a few rows.
CREATE TABLE SLS_PARTY (PARTY_ID INTEGER PRIMARY KEY, PARTY_NM VARCHAR2(50));
CREATE TABLE FIN_COA (CLD_ID VARCHAR2(4), SLOC_ID INTEGER, HO_ORG_ID VARCHAR2(2), ORG_ID VARCHAR2(2),
    COA_ID INTEGER, COA_NM VARCHAR2(50));
CREATE TABLE SLS_DOC (CLD_ID VARCHAR2(4), SLOC_ID INTEGER, ORG_ID VARCHAR2(2), COA_ID INTEGER, PARTY_ID INTEGER,
    DOC_NO VARCHAR2(20), DOC_DT DATE, DOC_AMT NUMBER(12, 2), PAID_AMT NUMBER(12, 2));

INSERT INTO SLS_PARTY VALUES (1, 'Alpha Traders'), (2, 'Beta Stores'), (3, 'Gamma Mart'), (4, 'Delta Retail');
INSERT INTO FIN_COA VALUES
    ('C1', 1, '01', '01', 2694, 'Sundry Debtors'),
    ('C1', 1, '01', '01', 2700, 'Trade Receivables'),
    ('C1', 1, '01', '02', 2694, 'Sundry Debtors'),
    ('C1', 1, '01', '02', 2710, 'Export Receivables'),
    ('C1', 1, '02', '02', 2720, 'Branch Receivables'),
    ('C1', 2, '01', '01', 2694, 'Sundry Debtors');
INSERT INTO SLS_DOC VALUES
    ('C1', 1, '01', 2694, 1, 'INV-101', DATE '2026-01-05', 1000, 400),
    ('C1', 1, '01', 2694, 1, 'INV-102', DATE '2026-02-10', 500, 0),
    ('C1', 1, '01', 2694, 2, 'INV-103', DATE '2026-02-12', 800, 300),
    ('C1', 1, '01', 2694, 2, 'INV-104', DATE '2026-03-01', 250, 250),
    ('C1', 1, '01', 2700, 2, 'INV-105', DATE '2026-03-04', 1200, 200),
    ('C1', 1, '01', 2700, 3, 'INV-106', DATE '2026-03-09', 300, 0),
    ('C1', 1, '02', 2694, 3, 'INV-201', DATE '2026-01-20', 900, 100),
    ('C1', 1, '02', 2694, 4, 'INV-202', DATE '2026-02-02', 650, 50),
    ('C1', 1, '02', 2710, 1, 'INV-203', DATE '2026-02-15', 400, 0),
    ('C1', 2, '01', 2694, 4, 'INV-301', DATE '2026-01-11', 700, 0);
