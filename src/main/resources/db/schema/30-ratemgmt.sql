-- Rate management: the buying tariff header (VchdrPO). The tariffs themselves are kept by the
-- business server (RateManager, answered by its stand-in); the screens read the table's key columns
-- (PrimaryKey "vchdr": find, lock). Loaded after 20-ddsm.sql (see com.dormerex.als.dao.SchemaLoader).

create table if not exists vchdr (
  unid bigint not null primary key,
  tariffno varchar(20),
  agreementno varchar(50),
  vendorid varchar(20),
  validfrom datetime,
  validto datetime,
  agreementtype varchar(20),
  ratetype varchar(20),
  vcsignparty1 varchar(20),
  vcsignparty2 varchar(20),
  vcsignsales varchar(20),
  bizscope varchar(20),
  sydocunid bigint,
  partyidcreateby varchar(20),
  createby varchar(20),
  createdate datetime,
  updateby varchar(20),
  updatedate datetime,
  timezone varchar(50)
);

-- the selling tariff header (CchdrPO): the columns the search of the selling tariff rights setup
-- reads (config/ratemgmt/sellingrate/sellingrightscommonsearch.xml)
create table if not exists cchdr (
  unid bigint not null primary key,
  tariffno varchar(20),
  agreementno varchar(50),
  partyidcust varchar(20)
);

-- the charge codes (drop table sources "chargecode", "chargecode23"): the columns the charge code
-- lists of the tariff screens read; business type "SE", "S*" (sea) or "*" (every business type),
-- as AbstractRMTariffModel asks for them
create table if not exists fmchargecode (
  chrgcode varchar(20) not null,
  biztype varchar(4) not null,
  chrgdesc varchar(200),
  primary key (chrgcode, biztype)
);

-- codes of the buying tariff screens (CodeCombox): charge status (BuyingTariffModel: C created,
-- A active), the agreement types the menu variants switch on, and the batch modify operators and
-- value types (BuyingTariffBatModController.calValue)
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('TARIFF2STATUS', 'STD', 'C', 'Created', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('TARIFF2STATUS', 'STD', 'A', 'Active', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('VCRATETYPE', 'STD', 'VA', 'Vendor agreement', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('VCRATETYPE', 'STD', 'VSUR', 'Surcharges', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('VCRATETYPE', 'STD', 'VLCHG', 'Local charges', 3);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('VCRATETYPE', 'STD', 'VLSRV', 'Local services', 4);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('TARIFF2BATMODOPERATOR', 'STD', '+', 'Add', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('TARIFF2BATMODOPERATOR', 'STD', '-', 'Subtract', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('TARIFF2ADDMARGINTYPE', 'STD', 'P', 'Percentage', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('TARIFF2ADDMARGINTYPE', 'STD', 'L', 'Amount', 2);

-- codes the screens preset or the first commit names: the rate types (RateManagementAttribute BUY,
-- TARIFF; the buy-rate import checks vchdr.ratetype against VCTYPE), the shipment types
-- (BuyingTariffSearchModel starts with FCL; SUBTYPE_STDFCL, SUBTYPE_STDLCL) and the rate unit new
-- rate rows start with (AbstractRMChargeModel, AbstractRMOneDimensionRateModel: U)
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('VCTYPE', 'STD', 'BUY', 'Buying', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('VCTYPE', 'STD', 'TARIFF', 'Tariff', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('TARIFF2SHIPMENTTYPE', 'STD', 'FCL', 'Full container load', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('TARIFF2SHIPMENTTYPE', 'STD', 'LCL', 'Less than container load', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('RT', 'STD', 'U', 'Unit', 1);

-- the move types (MoveTypeCombox, rm_move_type; RateManagementAttribute MOVETYPE_KEY_CY, _DOOR: the
-- buy-rate import checks movetype against the description) and the import/export types of the local
-- charges and local service transports (LocalChrgTypeCombox, LocalSvrTptTypeCombox; IMPORT_KEY I,
-- EXPORT_KEY E)
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('MOVETYPE', 'STD', 'CY', 'CY', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('MOVETYPE', 'STD', 'DOOR', 'DOOR', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('CLCHGTPTTYPE', 'STD', 'I', 'Import', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('CLCHGTPTTYPE', 'STD', 'E', 'Export', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('CLSRVTPTTYPE', 'STD', 'I', 'Import', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('CLSRVTPTTYPE', 'STD', 'E', 'Export', 2);
