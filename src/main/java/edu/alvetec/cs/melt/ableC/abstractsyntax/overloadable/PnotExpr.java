/*
 * Models a single-child logical-not expression over a host Expr and exposes it to the
 * attribute-evaluation runtime through static per-production tables shared by every instance.
 * initProductionAttributeDefinitions fills those tables: the child inherits env and
 * controlStmtContext unchanged, pp prints the operator before the child in parentheses, and three
 * locals compute the errors, a host-level version and the forward target. The forward target asks
 * the child's type for a notProd factory; if there is one, a PtransformedExpr built from that
 * factory is used, otherwise the host version is used. evalForward wraps that target with the
 * errors. Prodleton rebuilds the node from an AST after checking type, child count and
 * annotations, and Factory builds it from plain arrays. The lerrors slot of localAttributes must
 * already hold a CollectionAttribute before initProductionAttributeDefinitions runs.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

// "!e"
public final class  PnotExpr extends NExpr  {

  // prod attributes
  public static final int i_e = 0;
  /**
   * Nonterminal type of each child by position; index 0 is the type of e and matches i_e.
   */
  public static final String[] childTypes= {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Count of local attributes; it sizes every per-local table below, so these tables and Init must
   * agree on each local's index.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr;;
  public static final String[] occurs_local = new String[num_local_attrs];

 //attribute values
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child; the static block below allocates row 0 with one slot for each inherited
   * attribute of Expr, and initProductionAttributeDefinitions fills the slots it defines.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * getForwardInheritedAttributes hands out this same array, so it is shared by all instances.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  //initialize the attr jagged array
  static { childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs]; }


  // forward related

  public static final boolean[] localIsForward = new boolean[num_local_attrs];  // is local a forward?
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];





//// constructors
	 private Object child_e;
	 /**
	  * Main constructor; the other three delegate here, defaulting origin to null and
	  * isUniqueInvocation to false. The child is stored as given, possibly an unevaluated thunk,
	  * until getChild_e demands it.
	  */
	 public PnotExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e,final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}
	 public PnotExpr(final NOriginInfo origin, final Object c_e,final Object a_silver_core_location) {
		this(origin,false, c_e,a_silver_core_location);
	}
	 public PnotExpr(final boolean isUniqueInvocation, final Object c_e,final Object a_silver_core_location) {
		this(null,isUniqueInvocation, c_e,a_silver_core_location);
	}
	 public PnotExpr(final Object c_e,final Object a_silver_core_location) {
		this(null,c_e,a_silver_core_location);
	}

	   public final NExpr getChild_e() {
		// Demands the stored child and writes the result back over the field. Later calls, and
		// getChildLazy, then see the evaluated node instead of re-running a thunk.
		NExpr result = ((NExpr) Util.demand(this.child_e)); this.child_e = result;
		return result;
	}

///// children

public @Override final Object getChild(final int index) { switch (index) {
        // Only index 0 exists; any other index yields null rather than throwing, here and in
        // getChildLazy.
        case 0: return this.getChild_e();
        default: return null;
	} }
public @Override final Object getChildLazy(final int index) { switch (index) {
        // Returns the stored value unchanged; before getChild_e has run, this may still be a
        // thunk.
        case 0: return this.child_e;
        default: return null;
	} }
//////// child DecSites
public Lazy getChildDecSite(int index){ 	switch(index){
 // No child has a decoration site, so every index yields null.
 default: return null;
	}}



public @Override final int getNumberOfChildren() {
	return 1;
}



/**
 * Reads the static table indexed by NExpr's synthesized-attribute numbers; slots that were never
 * set hold null.
 */
public final Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
public final Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
public final Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

public final Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node from the child's undecorated form and this node's own location
		// annotation, leaving decoration state behind.
		return new PnotExpr(context.childUndecoratedLazy(0), this.anno_silver_core_location);
	}

/**
 * Declares that evalForward supplies a forward tree for this production.
 */
public @Override final boolean hasForward() { return true;  }
public final Node evalForward (final DecoratedNode context) {
		// Wraps the fwrd local, taken undecorated, with the list in the lerrors local; both are
		// read from this context. The location thunk reads this node's location only when it is
		// demanded.
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr),  Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_216_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr)),  new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
	}

public final Lazy[] getForwardInheritedAttributes () {
		return forwardInheritedAttributes;
	}
public final boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
public final Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
public final Lazy getLocalDecSite(final int key) { return this.localDecSites[key];
	}
public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}
public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}


public @Override final String getName () { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notExpr"; }
/**
 * Allocates a new Expr type representation on each call.
 */
public @Override final TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr") ;
	}


 /**
  * Runs once and fills the tables for all instances. The lerrors slot is cast to
  * CollectionAttribute and given a base value rather than being assigned, so that slot must
  * already be populated. Both child inherited attributes simply return this node's own inherited
  * value.
  */
 final static   void initProductionAttributeDefinitions() {

{ 		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
			 public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; 
				// e receives exactly the env this node received.
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		} ;
		
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
			 public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; 
				// controlStmtContext passes to e unchanged, in the same way as env.
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		} ;
		
 }
	
{ 		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
			 public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; 
				// Prints a "!" text followed by e's pp, inside parentheses; for a child that
				// prints as x, the output is (!x).
				return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("!")), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		} ;
		
 }
	
{ 		((CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr])).setBase(new Lazy() { 
			 // Base of the lerrors collection: a match on the inherited env, then on the
			 // returnType of the inherited controlStmtContext.
			 public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; 
				return new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					final Thunk envMatchExpr;
					// env is read lazily, only when the match below demands its scrutinee.
					envMatchExpr = new Thunk (new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
						return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
					}
					});

					return (common.ConsCell)(new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						final Thunk controlStmtMatchExpr;
						controlStmtMatchExpr = new Thunk (new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							// Decorates the control context with this node as parent and no
							// inherited attributes, then reads its returnType, a Maybe.
							return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
						}
						});

						return (common.ConsCell)(new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
							final Thunk failOuter;
							// Fallback for the outer match; it ends in ConsCell.nil, so any case
							// that matches nothing gives the empty list.
							failOuter = new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
								return (common.ConsCell)(new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									final Thunk failInner;
									failInner = new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:212:13\n")));
									}
									});

									return (common.ConsCell)(new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
											return (common.ConsCell)(failInner.eval());
										}
										});

										return common.ConsCell.nil;
									}
									})).eval();
								}
								})).eval();
							}
							});

							return (new PatternLazy<DecoratedNode ,common.ConsCell>() {
  // Loops over the env scrutinee. A PemptyEnv_i node matches directly; otherwise the node's
  // forward is followed and tested again, so an env that forwards to an empty one still matches.
  public final common.ConsCell eval(final DecoratedNode context,DecoratedNode scrutineeIter) { while(true) {	DecoratedNode scrutinee = scrutineeIter;
  Node scrutineeNode = scrutinee.getNode();
	  if(scrutineeNode instanceof PemptyEnv_i ) { return (common.ConsCell)(new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
								final Thunk failEmptyEnv;
								failEmptyEnv = new Thunk (new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									return (common.ConsCell)(failOuter.eval());
								}
								});

								return (new PatternLazy<NMaybe ,common.ConsCell>() {
  public final common.ConsCell eval(final DecoratedNode context,NMaybe scrutineeIter) {	NMaybe scrutineeNode = scrutineeIter;
	  // With an empty env, a nothing returnType gives the empty list. A just returnType goes
	  // through failEmptyEnv to failOuter, which also yields the empty list.
	  if(scrutineeNode instanceof Pnothing ) { return common.ConsCell.nil;  } else  {		 return (common.ConsCell)(failEmptyEnv.eval());  }
  }
}).eval(context,(NMaybe)(controlStmtMatchExpr.eval()));
							}
							})).eval();  }
  // A node with no match and no forward ends the loop through failOuter.
  if(!scrutineeIter.getNode().hasForward())
  return (common.ConsCell)(failOuter.eval());
	scrutineeIter = scrutineeIter.forward();
  } }
}).eval(context,(DecoratedNode)(envMatchExpr.eval()));
						}
						})).eval();
					}
					})).eval();
				}
				}).eval();
			}
		} );
		
// Host local: the injectable PnotExpr built over e's decoration as it already exists here, wrapped
// in PdecExpr, so e is not decorated a second time. The two thunks read the child's location and
// this node's location only on demand.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_214_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr] = new Lazy() { 
			 public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; 
				

			return (new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PnotExpr(false, new PdecExpr(false, context.childDecoratedLazy (0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy (0)))).getAnno_silver_core_location(); } })), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })));
			}
		} ;
		


localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_216_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr] = new Lazy() { 
			 public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; 
				return new Thunk (new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
					final Thunk typeMatchExpr;
					typeMatchExpr = new Thunk (new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						// Decorates the child's typerep with no inherited attributes and reads its
						// notProd, a Maybe whose just case holds a NodeFactory of Expr.
						return (NMaybe)(((Decorable)(context.childDecorated (0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
					}
					});

					return (NExpr)(new Thunk (new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
						final Thunk failType;
						failType = new Thunk (new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
							// Reached only when notProd is neither just nor nothing; it evaluates
							// Perror with a pattern-match message instead of building an
							// expression.
							return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:217:4\n")));
						}
						});

						// In the nothing case, the forward is just the host local, undecorated, so
						// a type without notProd gets the plain host expression.
						return (new PatternLazy<NMaybe ,NExpr>() {
  public final NExpr eval(final DecoratedNode context,NMaybe scrutineeIter) {	NMaybe scrutineeNode = scrutineeIter;
	  if(scrutineeNode instanceof Pjust ) { 		final Thunk prod;
							prod = new Thunk (new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
								// The factory carried inside the just; it is only extracted when
								// transformedProd is demanded.
								return (NodeFactory)Util.uncheckedCast(((Pjust)(scrutineeNode)).getChild__G_0());
							}
							});

							return (NExpr)(new Thunk (new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
								new Thunk (new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
									return (NExpr)(failType.eval());
								}
								});

								return (NExpr)(new Thunk (new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
									final Thunk transformedProd;
									transformedProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {                  return (NodeFactory)(prod.eval());

									}});


									// PtransformedExpr pairs the undecorated host local with a
									// lazy call of the found factory. The factory gets two
									// positional arguments, the decorated child wrapped in
									// PdecExpr and this node's location, plus null annotations.
									// The last thunk supplies the location of the PtransformedExpr
									// itself.
									return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_214_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)(transformedProd.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new PdecExpr(false, context.childDecoratedLazy (0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy (0)))).getAnno_silver_core_location(); } })), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }) }, null); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
								}
								})).eval();
							}
							})).eval();  }  else  {  if(scrutineeNode instanceof Pnothing )
	  return (NExpr)(context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_214_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr).undecorate());
else  {		 return (NExpr)(failType.eval());  }  }
  }
}).eval(context,(NMaybe)(typeMatchExpr.eval()));
					}
					})).eval();
				}
				}).eval();
			}
		} ;
		

		}
	
	}

  final public static class Prodleton extends RTTIManager.Prodleton<PnotExpr> {
  public PnotExpr reify(final NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	  // Enforced only when the JVM runs with assertions enabled.
	  assert(annotationNames.length == annotationASTs.length);
	  // Annotations: 
	  int annoIndexSilverCoreLocation = 0;
  


  TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr") ;
  // Rejects a request whose result type cannot unify with Expr, naming both types in the error.
  if(!common.TypeRep.unify(resultType, givenType)) 
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notExpr AST.");
  // Child checking
  if(childASTs.length != 1)
     throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notExpr expected 1 child(ren), but got " + childASTs.length + ".");
  // Annotation checking:
  String [] expectedAnnotationNames = {"silver:core:location"};
  // Arrays.equals checks length and order, so exactly one name, silver:core:location, is accepted.
  // Extra or missing annotations fail here, before anything is reified.
  if(!Arrays.equals(annotationNames, expectedAnnotationNames))
	  throw(new SilverError( "Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notExpr expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."));

  Object c_e = null; 	Object a_silver_core_location = null;



  try {
      // A failure is rethrown with the production name, child name e, child count 1 and index 0,
      // wrapping the inner exception.
      c_e =  Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
  } catch(SilverException ex) {    throw(new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notExpr" , "e", 1, 0, ex));  }
  try {
	  // The single annotation is reified as a Location; a failure is wrapped with the annotation's
	  // name.
	  a_silver_core_location =  Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
  } catch(SilverException ex) { throw(new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notExpr", "silver:core:location", ex)); }

	// Uses the two-argument constructor, so origin is null and isUniqueInvocation is false.
	return new PnotExpr(c_e, a_silver_core_location);
  }

  public  PnotExpr constructDirect(final Object[] children, final Object[] annos) {
	  		int counterchildren = 0;
		// Reads children[0] and annos[0] without a length check. Extra entries are ignored, and an
		// empty array throws ArrayIndexOutOfBoundsException.
		Object c_e= children[counterchildren];
		counterchildren++;

		int counterannos = 0;
		Object a_silver_core_location= annos[counterannos];
		counterannos++;

		return new PnotExpr( c_e,a_silver_core_location);
	}

  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notExpr"; }
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
  /**
   * Signature text: one Expr child named e, producing an Expr.
   */
  public String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr "; }
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildTypes() { return childTypes; }
  /**
   * Returns the live static table, so writes through it affect every instance.
   */
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  } 
  
  /**
   * A single shared Prodleton; getProdleton returns it for every instance.
   */
  public final static RTTIManager.Prodleton<PnotExpr> prodleton = new Prodleton();
  public final RTTIManager.Prodleton<PnotExpr> getProdleton() {
        return prodleton;
  } 


  final public static class Factory extends NodeFactory<NExpr > {
	
	  public final NExpr  invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Treats children[0] as e and annotations[0] as the location; any further entries are
		// ignored.
		return new PnotExpr(children[0], annotations[0]); }

						
	public final AppTypeRep getType() {
	// Function type of arity 1 with a named location parameter, applied in turn to Expr for e,
	// Location for location, and Expr as the result.
	return new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
	} 
	public final String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notExpr";
	}
} public final static NodeFactory<NExpr> factory = new Factory();
}
