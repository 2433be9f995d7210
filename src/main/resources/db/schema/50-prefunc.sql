-- Tables of the predefined report functions (com.talsalia.form.prefunc): the rows their named
-- queries (conf/prefunc/PreDefinedFunction_DAOConfiguration.xml) and the server helpers they call
-- read, only with the columns these use. Tables other parts may create as well are created only
-- when missing.

-- jobs and their parts
create table if not exists job (
  unid bigint not null primary key,
  jobno varchar(30),
  biztype varchar(4),
  shptype varchar(4),
  parentunid bigint,
  consollotunid bigint,
  sono varchar(30),
  cfscode varchar(20),
  loadterm varchar(10)
);

create table if not exists jobudf (
  job_unid bigint not null,
  flexitype varchar(20) not null,
  sno int not null,
  udfvalue varchar(200),
  primary key (job_unid, flexitype, sno)
);

create table if not exists jobparty (
  job_unid bigint not null,
  partytype varchar(20) not null,
  sno int not null,
  partyid varchar(20),
  partyname varchar(200),
  primary key (job_unid, partytype, sno)
);

-- a job's reference numbers (RefNoHelper, ReportHelper.queryRefNoByRefCodes)
create table if not exists jobrefno (
  job_unid bigint not null,
  refcode varchar(20) not null,
  sno int not null,
  no varchar(60),
  remark varchar(200),
  primary key (job_unid, refcode, sno)
);

-- a job's remarks (DAOForRemark, ReportHelper.queryRemarkByRemarkCode)
create table if not exists jobremark (
  job_unid bigint not null,
  remarktype varchar(20) not null,
  sno int not null default 1,
  remark varchar(2000),
  primary key (job_unid, remarktype, sno)
);

create table if not exists ivjob (
  ivhdr_unid bigint not null,
  sno int not null,
  job_unid bigint,
  primary key (ivhdr_unid, sno)
);

create table if not exists vesselvoyageport (
  vesselvoyage_unid bigint not null,
  sno int not null,
  ctry varchar(4),
  city varchar(10),
  eta date,
  etd date,
  primary key (vesselvoyage_unid, sno)
);

create table if not exists airroute (
  job_unid bigint not null,
  sno int not null,
  destctry varchar(4),
  destcity varchar(10),
  flightno varchar(20),
  flightdate date,
  primary key (job_unid, sno)
);

create table if not exists road (
  job_unid bigint not null primary key,
  truckno varchar(30),
  drivername varchar(100)
);

create table if not exists air (
  job_unid bigint not null primary key,
  totfrtfc decimal(18,2),
  frttype varchar(4),
  frtprt varchar(4)
);

create table if not exists airitem (
  job_unid bigint not null,
  sno int not null,
  pcs int,
  grosswgt decimal(18,3),
  rateclass varchar(4),
  frtchrg decimal(18,2),
  primary key (job_unid, sno)
);

-- container quantities of a sea job: up to four container types, with a "part of" flag each
create table if not exists sea (
  job_unid bigint not null primary key,
  ctntype1 varchar(10), ctnqty1 int, ispartof1 int,
  ctntype2 varchar(10), ctnqty2 int, ispartof2 int,
  ctntype3 varchar(10), ctnqty3 int, ispartof3 int,
  ctntype4 varchar(10), ctnqty4 int, ispartof4 int
);

create table if not exists container (
  unid bigint not null primary key,
  job_unid bigint not null,
  sno int not null,
  conttype varchar(10),
  contno varchar(20),
  sealno varchar(20)
);

create table if not exists cargoitem (
  unid bigint not null primary key,
  job_unid bigint,
  container_unid bigint,
  sno int not null,
  pcs int,
  grosswgt decimal(18,3),
  description varchar(500)
);

create table if not exists srvreqcontainer (
  srvreq_unid bigint not null,
  sno int not null,
  conttype varchar(10),
  contno varchar(20),
  primary key (srvreq_unid, sno)
);

-- master files
create table if not exists fmvat (
  vatcode varchar(10) not null,
  schemecode varchar(20) not null,
  validfrom date not null,
  vatpercent decimal(9,4),
  primary key (vatcode, schemecode, validfrom)
);

create table if not exists fmcurrency (
  currcode varchar(4) not null primary key,
  description varchar(100),
  intdesc varchar(40),
  fracdesc varchar(40)
);

create table if not exists fmcurrencylocal (
  currcode varchar(4) not null,
  languageid varchar(10) not null,
  localdesc varchar(100),
  localintdesc varchar(40),
  localfracdesc varchar(40),
  primary key (currcode, languageid)
);

create table if not exists fmexrate (
  schemecode varchar(20) not null,
  basecurrcode varchar(4) not null,
  currcode varchar(4) not null,
  exratetype varchar(10) not null,
  validfrom date not null,
  validto date,
  exchrate decimal(18,8),
  primary key (schemecode, basecurrcode, currcode, exratetype, validfrom)
);

create table if not exists fmcfs (
  cfscode varchar(20) not null primary key,
  description varchar(200),
  status varchar(1),
  schemecode varchar(20),
  ctrycode varchar(4),
  citycode varchar(10)
);

create table if not exists fmundg (
  tptmode varchar(4) not null,
  schemecode varchar(20) not null,
  undgno varchar(10) not null,
  description varchar(500),
  primary key (tptmode, schemecode, undgno)
);

create table if not exists fmcountry (
  ctrycode varchar(4) not null primary key,
  description varchar(100)
);

create table if not exists fmcity (
  ctrycode varchar(4) not null,
  citycode varchar(10) not null,
  description varchar(100),
  primary key (ctrycode, citycode)
);

create table if not exists fmparty (
  partyid varchar(20) not null primary key,
  ownerid varchar(20),
  partyname varchar(200)
);

create table if not exists fmpartyrole (
  partyid varchar(20) not null,
  roletype varchar(10) not null,
  primary key (partyid, roletype)
);

create table if not exists fmpartyaddress (
  partyid varchar(20) not null,
  addresstype varchar(10) not null,
  sno int not null,
  address varchar(500),
  ctrycode varchar(4),
  citycode varchar(10),
  primary key (partyid, addresstype, sno)
);

create table if not exists fmpartyattn (
  partyid varchar(20) not null,
  biztype varchar(4) not null,
  contacttype varchar(10),
  sno int not null,
  attn varchar(100),
  tel varchar(40),
  primary key (partyid, biztype, sno)
);

create table if not exists fmpartyconst (
  partyid varchar(20) not null,
  ownerid varchar(20) not null,
  conttype varchar(20) not null,
  biztype varchar(4),
  constvalue varchar(500)
);

create table if not exists fmpartyaccount (
  partyid varchar(20) not null,
  ownerid varchar(20) not null,
  accounttype varchar(10) not null,
  biztype varchar(4),
  accountno varchar(60)
);

create table if not exists fmpartydoc (
  partyid varchar(20) not null,
  sydocunid bigint not null,
  primary key (partyid, sydocunid)
);

create table if not exists fmctntype (
  conttype varchar(10) not null,
  schemecode varchar(20),
  description varchar(100)
);

create table if not exists fmctntypemap (
  schemecode varchar(20) not null,
  conttype varchar(10) not null,
  maptype varchar(10) not null,
  mapcode varchar(20),
  primary key (schemecode, conttype, maptype)
);

-- unit conversion (IntegratedUnitConversionHelperForServer): one unit is factor base units of its type
create table if not exists fmunitconv (
  codetype varchar(10) not null,
  unitcode varchar(10) not null,
  factor decimal(24,10) not null,
  primary key (codetype, unitcode)
);

insert into fmunitconv (codetype, unitcode, factor) values ('WT', 'KGS', 1);
insert into fmunitconv (codetype, unitcode, factor) values ('WT', 'LBS', 0.45359237);
insert into fmunitconv (codetype, unitcode, factor) values ('WT', 'TNE', 1000);
insert into fmunitconv (codetype, unitcode, factor) values ('VOL', 'CBM', 1);
insert into fmunitconv (codetype, unitcode, factor) values ('VOL', 'CFT', 0.0283168466);

-- a user's constants (QueryUserConstant)
create table if not exists syuserconst (
  userid varchar(20) not null,
  consttype varchar(20) not null,
  sno int not null,
  constvalue varchar(500),
  primary key (userid, consttype, sno)
);
