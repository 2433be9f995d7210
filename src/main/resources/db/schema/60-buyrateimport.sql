-- Tables of the buy-rate import checks (RmImportValidationEngine over DAOForBuyRateImport), only
-- with the columns these read. fmcode (10-aas.sql) gets the owner its codes belong to; fmctntype,
-- fmcity, fmparty and fmpartyrole are in 50-prefunc.sql.

alter table fmcode add column if not exists ownerid varchar(20);

create table if not exists fmzone (
  partyid varchar(20) not null,
  schemecode varchar(20) not null,
  ctrycode varchar(4) not null,
  zonecode varchar(20) not null,
  primary key (partyid, schemecode, ctrycode, zonecode)
);

create table if not exists fmstate (
  ctrycode varchar(4) not null,
  stateprov varchar(20) not null,
  primary key (ctrycode, stateprov)
);

create table if not exists fmarea (
  partyid varchar(20) not null,
  schemecode varchar(20) not null,
  ctrycode varchar(4) not null,
  citycode varchar(10) not null,
  areacode varchar(20) not null,
  primary key (partyid, schemecode, ctrycode, citycode, areacode)
);

create table if not exists fmportarea (
  schemecode varchar(20) not null,
  ctrycode varchar(4) not null,
  citycode varchar(10) not null,
  portareacode varchar(20) not null,
  primary key (schemecode, ctrycode, citycode, portareacode)
);

create table if not exists rmbuytariff (
  unid bigint not null primary key,
  tariffno varchar(30),
  agreementno varchar(30),
  vendorid varchar(20),
  validfrom date
);
