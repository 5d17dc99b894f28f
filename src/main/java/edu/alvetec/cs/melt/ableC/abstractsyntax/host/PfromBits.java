/*
 * Turns a list of Booleans into an Integer, reading the first element as the least significant
 * bit. invoke wraps the list in a PfromBits node and decorates it, then matches on the child read
 * from that context. An empty list gives 0, a true head gives 1 plus twice the tail's value, and a
 * false head gives twice the tail's value, each tail handled by a recursive invoke. Factory lets
 * callers pass the argument inside an Object array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PfromBits extends FunctionNode {

/**
 * Child index of the list argument, matching case 0 in getChild and getChildLazy.
 */
public static final int i_bs=0;

public static final int num_local_attrs=Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_fromBits;
public static final String[]occurs_local=new String[num_local_attrs];
/**
 * One row because the function has exactly one child.
 */
public static final Lazy[][]childInheritedAttributes=new Lazy[1][];
public static final Lazy[]localAttributes=new Lazy[num_local_attrs];

public static final Lazy[]localDecSites=new Lazy[num_local_attrs];

public static final Lazy[][]localInheritedAttributes=new Lazy[num_local_attrs][];

public static final int[]localInhContextTypeVars=new int[num_local_attrs];

public static final int[]childInhContextTypeVars=new int[]{-1};public PfromBits(final Object bs){
super();
this.bs=bs;
}private Object bs;
/**
 * Forces the possibly lazy argument and writes the list back into bs, so later calls, including
 * getChildLazy, get the evaluated list without forcing it again.
 */
public final ConsCell getChild_bs(){final ConsCell result=(ConsCell)Util.demand(bs);bs=result;return result;}

@Override
public Object getChild(final int index){
switch(index){
case(0):return getChild_bs();
default:return null;
}
}@Override
public Object getChildLazy(final int index){
// Unlike getChild, this returns whatever bs currently holds, which is an unforced thunk until
// getChild_bs has run.
switch(index){
case(0):return bs;
default:return null;
}
}public Lazy getChildDecSite(final int index){
switch(index){
default:return null;
}
}@Override
public final int getNumberOfChildren(){
return 1;
}







public Lazy[] getLocalInheritedAttributes(final int key){
return localInheritedAttributes[key];
}public Lazy[] getChildInheritedAttributes(final int key){
return childInheritedAttributes[key];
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

@Override
public String getName(){
return "edu:umn:cs:melt:ableC:abstractsyntax:host:fromBits";
}public static Integer invoke(final OriginContext originCtx,final Object bs){
try{
// Decorating supplies the context from which matchExpr reads child 0 unchanged.
final DecoratedNode context=new PfromBits(bs).decorate(originCtx);
return(Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
final Thunk<ConsCell>matchExpr=new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
public final ConsCell eval(){
return(ConsCell)context.childAsIs(0);
}

});
/*
  function fromBits
  Integer ::= bs::[Boolean]
  {
    return case bs of
           | true :: bs -> 1 + 2 * fromBits(bs)
           | false :: bs -> 2 * fromBits(bs)
           | [] -> 0
           end;
  }
  
*/
return(Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
final Thunk<Integer>matchFail=new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
// Reached only when no case matches; it reports a pattern-match error through Perror instead of
// producing a number.
return(Integer)Util.<Integer>uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host ExprBinOps.sv:512:4\n")));
}

});
return new PatternLazy<ConsCell,Integer>(){
@Override public final Integer eval(final DecoratedNode context,final ConsCell scrutineeIter){
ConsCell scrutinee=scrutineeIter;
// For a non-empty list, head and tail are wrapped in thunks, so each is read only when a branch
// asks for it.
if(!(scrutineeIter.nil())){
final Thunk<Boolean>svTmpPv=new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
public final Boolean eval(){
return (Boolean)scrutinee.head();
}
});
final Thunk<ConsCell>svPvT=new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
public final ConsCell eval(){
return scrutinee.tail();
}

});
return(Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
final Thunk<Integer>matchFail2=new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
return(Integer)matchFail.eval();
}

});
return new PatternLazy<Boolean,Integer>(){
@Override public final Integer eval(final DecoratedNode context,final Boolean scrutineeIter){
Boolean scrutinee=scrutineeIter;
// A false head gives 2 * fromBits(tail); for example, [false, true] gives 2 * (1 + 2*0) = 2.
if(!(scrutinee==true)){
return(Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
final Thunk<Integer>matchFail3=new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
return(Integer)matchFail2.eval();
}

});
return(Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
final Thunk<ConsCell>tail1=new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
public final ConsCell eval(){
return(ConsCell)svPvT.eval();
}

});

/* Expr: INT_LITERAL  2 */
final Integer num1=Integer.valueOf(2);
/* Expr: AppExpr(qn)
    fromBits
    (names: [], exprs: tail1) */
final Integer fromBits1=PfromBits.invoke(originCtx,tail1);return Integer.valueOf(num1*fromBits1);
}

}).eval();
}

}).eval();
}if(scrutinee==true){
return(Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
final Thunk<Integer>matchFail3=new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
return(Integer)matchFail2.eval();
}

});
return(Integer)new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
public final Integer eval(){
final Thunk<ConsCell>tail2=new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
public final ConsCell eval(){
return(ConsCell)svPvT.eval();
}

});

/* Expr: INT_LITERAL  1 */
final Integer num2=Integer.valueOf(1);
final Integer num3=Integer.valueOf(2);
/* Expr: AppExpr(qn)
    fromBits
    (names: [], exprs: tail2) */
final Integer fromBits2=PfromBits.invoke(originCtx,tail2);final Integer num4=Integer.valueOf(num3*fromBits2);
// A true head gives 1 + 2 * fromBits(tail); tracing [true, false, true] gives 1 + 2*(2*(1 + 2*0))
// = 5. This is Java int arithmetic, so a result above Integer.MAX_VALUE wraps around.
return Integer.valueOf(num2+num4);
}

}).eval();
}

}).eval();
}return(Integer)matchFail2.eval();
}

}.eval(context,(Boolean)svTmpPv.eval());
}

}).eval();
}if(scrutinee.nil()){
// The empty list ends the recursion with 0, so recursion depth equals the list length.
return Integer.valueOf(0);
}return(Integer)matchFail.eval();
}

}.eval(context,(ConsCell)matchExpr.eval());
}

}).eval();
}

}).eval();

}catch(final Throwable t){
// Each recursion level has its own catch, so a failure deep in a long list arrives wrapped once
// per level.
throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:fromBits",t);
}
}

public static final NodeFactory<Integer>factory=new Factory();
public static final class Factory extends NodeFactory<Integer>{public Factory(){}
@Override
public final Integer invoke(final OriginContext originCtx,final Object[]children,final Object[]namedNotApplicable){
// Passes children[0] through unforced as the list argument; the named-argument array is not read.
return PfromBits.invoke(originCtx,children[0]);}
@Override
public final AppTypeRep getType(){
// Describes the function as taking one argument of type [Boolean] and returning Integer.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("Boolean"))),new BaseTypeRep("Integer"));
}@Override
public final String toString(){
return "edu:umn:cs:melt:ableC:abstractsyntax:host:fromBits";
}}
}
