/*
 * Defines the childless `float` case of the RealType tree node: it has no children and no forward,
 * and both of its synthesized attributes produce the text "float".
 * initProductionAttributeDefinitions fills the static synthesizedAttributes table that every
 * instance shares, and getSynthesized reads that table by index, so those two slots stay null
 * until it has run. Nodes come from the constructors, from Factory.invoke, which ignores its
 * arguments, or from Prodleton.reify, which first checks that the requested type, the child count
 * and the annotation list match.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PfloatType extends NRealType {

/**
 * Empty because the node has no children; Prodleton.getChildTypes hands out this same array.
 */
public static final String[]childTypes=new String[0];
/**
 * Sizes every per-local table below, so one local key indexes each of them consistently.
 */
public static final int num_local_attrs=Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_floatType;
public static final String[]occurs_local=new String[num_local_attrs];
/**
 * Static and shared by all instances: filled once by initProductionAttributeDefinitions and
 * indexed by attribute number, not by node.
 */
public static final Lazy[]synthesizedAttributes=new Lazy[num_syn_attrs];

/**
 * Has no rows, matching zero children, so no key is valid for getChildInheritedAttributes.
 */
public static final Lazy[][]childInheritedAttributes=new Lazy[0][];
public static final Lazy[]localAttributes=new Lazy[num_local_attrs];

public static final Lazy[]localDecSites=new Lazy[num_local_attrs];

public static final Lazy[][]localInheritedAttributes=new Lazy[num_local_attrs][];
public static final Lazy[]forwardInheritedAttributes=new Lazy[num_inh_attrs];

public static final boolean[]localIsForward=new boolean[num_local_attrs];


public static final int[]localInhContextTypeVars=new int[num_local_attrs];

/**
 * The origin argument is not stored: each constructor ends in super with only the uniqueness flag,
 * and the shorter forms default origin to null and the flag to false.
 */
public static final int[]childInhContextTypeVars=new int[0];public PfloatType(final NOriginInfo origin,final boolean isUniqueInvocation){
super(isUniqueInvocation);
}public PfloatType(final NOriginInfo origin){
this(origin,false);
}
public PfloatType(final boolean isUniqueInvocation){
this(null,isUniqueInvocation);
}public PfloatType(){
this(null);
}

@Override
public Object getChild(final int index){
// Every index reaches default and yields null, since there are no children to return.
switch(index){
default:return null;
}
}@Override
public Object getChildLazy(final int index){
switch(index){
default:return null;
}
}public Lazy getChildDecSite(final int index){
switch(index){
default:return null;
}
}@Override
public final int getNumberOfChildren(){
return 0;
}public Lazy getSynthesized(final int index){
return synthesizedAttributes[index];
}public Lazy[] getLocalInheritedAttributes(final int key){
return localInheritedAttributes[key];
}public Lazy[] getChildInheritedAttributes(final int key){
return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(final DecoratedNode context){
return this;
}public boolean hasForward(){
// Returns false, so evalForward below is not meant to be reached; it throws an internal error if
// it is.
return false;
}@Override
public Node evalForward(final DecoratedNode context){
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:floatType erroneously claimed to forward");
}




public Lazy[] getForwardInheritedAttributes(){
return forwardInheritedAttributes;
}




public boolean getLocalIsForward(final int key){
return localIsForward[key];
}
public Lazy getLocal(final int key){
return localAttributes[key];
}public Lazy getLocalDecSite(final int key){
return localDecSites[key];
}public final int getNumberOfLocalAttrs(){
return num_local_attrs;
}public final String getNameOfLocalAttr(final int index){
return occurs_local[index];
}

public String getName(){
return "edu:umn:cs:melt:ableC:abstractsyntax:host:floatType";
}@Override
public final TypeRep getType(){
// Builds a fresh type representation naming RealType, the nonterminal this node belongs to, on
// every call.
return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:RealType") ;
}static void initProductionAttributeDefinitions(){
// Equation (floatType):
//  top::RealType ::=
//  {
//    pp = text("float");
//    mangledName = "float";
//  }
//  

synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_RealType] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context){
final OriginContext originCtx=context.originCtx;

// Each evaluation of the pp attribute builds a new Ptext holding "float".
return new Ptext(false,new StringCatter("float"));
}

};
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_RealType] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context){
final OriginContext originCtx=context.originCtx;

// The mangled name is the same literal text as the printed form.
return new StringCatter("float");
}

};
}


public static final RTTIManager.Prodleton<PfloatType> prodleton=new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfloatType>{public Prodleton(){}
@Override
public PfloatType reify(final NAST origAST,final ConsCell rules,final TypeRep resultType,final NAST[]childASTs,final String[]annotationNames,final NAST[]annotationASTs){
// Names and ASTs must pair one-to-one; this check runs only when Java assertions are enabled.
assert annotationNames.length==annotationASTs.length;
final TypeRep givenType;
givenType=new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:RealType")
;
// Fails when the caller's expected type cannot unify with RealType, for example when an Integer is
// requested from this AST.
if(!TypeRep.unify(resultType,givenType)){
throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:abstractsyntax:host:floatType AST.");
}
// Any child AST is an error, and the message reports how many arrived.
if(childASTs.length!=0)
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:floatType expected 0 child(ren), but got "+childASTs.length+".");

final String[]expectedAnnotationNames=new String[0]
;
// Only an empty annotation list passes, since expectedAnnotationNames has no entries.
if(!(Arrays.equals(annotationNames,expectedAnnotationNames)))
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:floatType expected "+Util.namesToString(expectedAnnotationNames,"no")+" annotation(s), but got "+Util.namesToString(annotationNames,"none")+".");
// Built through the no-argument constructor, so reify and constructDirect both yield a node with a
// null origin and the uniqueness flag false.
return new PfloatType();}
@Override
public PfloatType constructDirect(final Object[]children,final Object[]annos){
int counter=0;
counter=0;
// Neither children nor annos is read, so the same childless node is returned whatever they hold.
return new PfloatType();}
public String getName(){
return "edu:umn:cs:melt:ableC:abstractsyntax:host:floatType";
}public RTTIManager.Nonterminalton<NRealType>getNonterminalton(){
return NRealType.nonterminalton;
}public String getTypeUnparse(){
return"top::RealType ::= ";
}@Override
public int getChildCount(){
return 0;
}@Override
public int getAnnoCount(){
return 0;
}
@Override
public String[]getOccursInh(){
return occurs_inh;
}

@Override
public String[]getChildTypes(){
return childTypes;
}
@Override
public Lazy[][]getChildInheritedAttributes(){
return childInheritedAttributes;
}
}
public RTTIManager.Prodleton<PfloatType>getProdleton(){
return prodleton;
}
public static final NodeFactory<NRealType>factory=new Factory();
public static final class Factory extends NodeFactory<NRealType>{public Factory(){}
@Override
public final NRealType invoke(final OriginContext originCtx,final Object[]children,final Object[]annotations){
return new PfloatType();}
@Override
public final AppTypeRep getType(){
// A zero-argument function type whose result is RealType.
return new AppTypeRep(new FunctionTypeRep(0,new String[0]),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:RealType"));
}@Override
public final String toString(){
return "edu:umn:cs:melt:ableC:abstractsyntax:host:floatType";
}}
}
