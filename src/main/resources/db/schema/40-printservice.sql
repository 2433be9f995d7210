-- Print service: the setup of the printed forms (their attributes, post-print actions and the update
-- plans of those actions) and what the post-print audits write (action log, interface export,
-- e-documents, the message centre's templates and queue). Loaded after 20-ddsm.sql (the
-- conditions and the interface queue intfqueue are there), with sql_mode=ORACLE: plain
-- statements, each ending with ";" at the end of a line.

-- the forms (FormIdFromSyformsetup): e-documents of a form get its doctype and accesscontrol
create table syformsetup (
  formid varchar(60) not null primary key,
  formcode varchar(60),
  biztype varchar(30),
  schemecode varchar(20),
  sno int,
  relatedtable varchar(200),
  doctype varchar(30),
  accesscontrol varchar(200)
);

-- the attributes of a form (PrintServiceDataManagerImpl.loadFormAttribute): their type for the
-- print permission conditions on them (attrtype a Java class name, e.g. java.lang.Integer)
create table syformattr (
  formcode varchar(60) not null,
  attributeid varchar(60) not null,
  schemecode varchar(20),
  description varchar(200),
  attrtype varchar(60),
  integerdigit int,
  fractiondigit int,
  primary key (formcode, attributeid)
);

-- the post-print actions of a form (PrintServiceAuditDelegateImpl): actiontype names the audit
-- (printServiceAudit + Type), tablename the records it is run for, syconditionunid the condition
-- (sycondition) each record must meet; the other columns are the settings of the action types
create table syformpostaction (
  formcode varchar(60) not null,
  biztype varchar(30) not null,
  schemecode varchar(20),
  formsno int,
  sno int not null,
  ownerid varchar(20),
  actiontype varchar(30),
  tablename varchar(60),
  syconditionunid bigint,
  intfcodes varchar(1000),
  msgtype varchar(30),
  msgtmplno varchar(30),
  emails varchar(1000),
  partyrecpts varchar(1000),
  milestone varchar(30),
  stagecode varchar(30),
  srvaction varchar(30),
  primary key (formcode, biztype, sno)
);

-- the update plans of a LOGICUPDATE action (PrintServiceAuditLogicupdate): field (table.field)
-- gets tovalue by pattern CONSTVALUE / SYSVALUE / VARIABLE, updatemode OVERWRITE or APPEND
create table syformupdateplan (
  formcode varchar(60) not null,
  biztype varchar(30) not null,
  schemecode varchar(20),
  formsno int,
  postactionsno int not null,
  sno int not null,
  ownerid varchar(20),
  field varchar(120),
  pattern varchar(20),
  tovalue varchar(1000),
  updatemode varchar(20),
  primary key (formcode, biztype, postactionsno, sno)
);

-- where a print permission condition takes its value: LOGICFIELD (table.field of the printed
-- record) or FORMATTR (an attribute of the form, typed by syformattr)
alter table syconditiondtl add conditionsource varchar(20);

-- the action log of a printed record (PrintServiceAuditActionlog): of a job, one header per form
-- and job with a detail per print; of any other record, one header per form, owner and record;
-- the DDS service ACTIONLOG (DDSMAuditActionlog) writes its setup's name in refno1/refno2
create table jobintfexp (
  job_unid bigint not null,
  intfcode varchar(60) not null,
  refno1 varchar(200),
  refno2 varchar(200),
  actiontype varchar(30),
  sendcounter int,
  postby varchar(30),
  postdate datetime,
  acknowledgetext varchar(500),
  statusdate datetime,
  statustimezone varchar(50),
  primary key (job_unid, intfcode)
);

create table jobintfexpdtl (
  job_unid bigint not null,
  sno int not null,
  intfcode varchar(60),
  refno1 varchar(200),
  refno2 varchar(200),
  actiontype varchar(30),
  sendcounter int,
  postby varchar(30),
  postdate datetime,
  acknowledgetext varchar(500),
  statusdate datetime,
  statustimezone varchar(50),
  primary key (job_unid, sno)
);

create table intfexp (
  unid bigint not null primary key,
  intfcode varchar(60),
  ownerid varchar(20),
  refno1 varchar(200),
  refno2 varchar(200),
  msgfunc varchar(30),
  sendcounter int,
  postby varchar(30),
  postdate datetime,
  acknowledgetext varchar(500),
  statusdate datetime,
  statustimezone varchar(50)
);

create table intfexpdtl (
  intfexp_unid bigint not null,
  sno int not null,
  refno1 varchar(200),
  msgfunc varchar(30),
  sendcounter int,
  postby varchar(30),
  postdate datetime,
  acknowledgetext varchar(500),
  statusdate datetime,
  statustimezone varchar(50),
  primary key (intfexp_unid, sno)
);

-- the electronic documents of the records (EDoc): accesscontrol ALL or |group|
create table jobdoc (
  unid bigint not null primary key,
  reftype varchar(30),
  refunid bigint,
  refno varchar(60),
  doctype varchar(30),
  docname varchar(200),
  filepath varchar(500),
  accesscontrol varchar(200),
  remark varchar(500),
  createby varchar(30),
  createdate datetime
);

-- the message centre: templates with parameters $P{table.field} (ComnMsgContentBuilder; the
-- drop-down list "msgtemplate" of the DDS setup) and the queue of messages to send (ServerMsgHandler)
create table msgtemplate (
  msgtype varchar(30) not null,
  msgtmplno varchar(30) not null,
  description varchar(200),
  subject varchar(500),
  content varchar(4000),
  primary key (msgtype, msgtmplno)
);

create table symsgqueue (
  unid bigint not null primary key,
  msgtype varchar(30),
  msgtmplno varchar(30),
  sendfrom varchar(100),
  sendto varchar(4000),
  copyto varchar(4000),
  subject varchar(500),
  content varchar(4000),
  priority int,
  status varchar(1),
  createdate datetime
);
